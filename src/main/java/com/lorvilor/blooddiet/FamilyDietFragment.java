/*
 * Builds the family diet page from up to four blood groups kept in default shared preferences
 * under key_blood_0 to key_blood_3. With no usable group it shows a prompt whose button opens the
 * blood group settings and whose back key dismisses it; otherwise it shows a fixed grid of fifteen
 * food categories and loads category rows from the food database. Groups travel as one
 * space-separated string, and itemOpened stops a second detail screen opening before the fragment
 * resumes.
 */
package com.lorvilor.blooddiet;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class FamilyDietFragment extends Fragment {
	/**
	 * Filled by loadCategories in database order; clicks index it by grid position, so that order
	 * must match labels.
	 */
	List categories = new ArrayList();
	List categoryList = new ArrayList();
	FoodCategoryAdapter categoryAdapter;
	boolean firstVisit = true;
	public android.support.v4.app.FragmentManager fragmentManager;
	AlertDialog alertDialog;

	GridView grid;
	/**
	 * Grid captions; entry n pairs with icons[n] and, on click, with categories entry n.
	 */
	String[] labels = { "Beans", "Beverages & Herbal Teas",
			"Breads & Muffins", "Cereals", "Condiments",
			"Dairy Products & Eggs", "Fruits", "Grains & Pastas",
			"Juices & Fluids", "Meat & Poultry", 
			"Nuts & Seeds", "Oils & Fats", "Sea Foods",
			"Spices, Dried Herbs & Flavouring", "Vegetables & Sprouts" };

	int[] icons = { R.drawable.cat_icon_6, R.drawable.cat_icon_15,
			R.drawable.cat_icon_8, R.drawable.cat_icon_7,
			R.drawable.cat_icon_14, R.drawable.cat_icon_3,
			R.drawable.cat_icon_11, R.drawable.cat_icon_9,
			R.drawable.cat_icon_12, R.drawable.cat_icon_1,
			R.drawable.cat_icon_5, R.drawable.cat_icon_4,
			R.drawable.cat_icon_2, R.drawable.cat_icon_13,
			R.drawable.cat_icon_10 };
	String bloodGroup;
	/**
	 * Groups each preceded by a space, e.g. " A O"; passed whole to GlobalClass.bloodType on
	 * click.
	 */
	String familyGroups;
	public static int openCount = 0;
	/**
	 * Set when a detail screen starts and cleared in onResume, so repeated taps before it appears
	 * open only one.
	 */
	boolean itemOpened = false;

	/**
	 * Appends one CategoryItem per category row to both lists without clearing them, so a second
	 * call duplicates entries. An IOException from createIfMissing is printed and the query still
	 * runs; the adapter is built only when rows exist.
	 */
	public void loadCategories() {
		// open database food

		FoodDatabaseManager manager = new FoodDatabaseManager(getActivity());
		manager.open2();
		
		try
		{
			manager.createIfMissing();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		
		Cursor cursor = manager.queryCategories();

		if (cursor.moveToFirst()) {
			do {
				// _id is read as a string and parsed; a non-numeric value throws
				// NumberFormatException out of this method.
				int categoryId = Integer.parseInt(cursor.getString(cursor.getColumnIndex("_id")));
				String categoryName = cursor.getString(cursor.getColumnIndex("name"));
				CategoryItem ci = new CategoryItem(categoryId, categoryName);
				categoryList.add(ci);
				categories.add(ci);
			} while (cursor.moveToNext());

			categoryAdapter = new FoodCategoryAdapter(getActivity(), categories);
			
		}
		cursor.close();
		manager.close();
	}

	Boolean checked = false;
	Boolean loaded = false;

	// Inflates the fragment layout
	@SuppressLint("Recycle") @Override
	public View onCreateView(final LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {

		View myFragmentView = inflater.inflate(R.layout.family_diet, container, false);
		// update toolbar title
		GlobalClass.toolbarTitle.setText("Family Diet");

		 SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
		 familyGroups = "";
		 
		 // A missing slot (null) or "Nil" is skipped; any other value is appended after a space.
		 for (int i = 0; i < 4; i ++)
		 {
			 String bloodId = "key_blood_" + i;
			 
			 String b = preferences.getString(bloodId, null);
			
			bloodSet = preferences.getStringSet("blood", null);
			
			if (b != null && !b.equals("Nil"))
			{
				familyGroups = familyGroups + " " + b;
			}
		 }
		 
		 // clean up any white spaces that exist
		 String [] groupArray = familyGroups.split(" ");
		 familyGroups = "";
		 
		 // Rebuilding from non-empty pieces collapses extra spaces: " A  O" splits to "", "A", "",
		 // "O" and becomes " A O".
		 for (int idx = 0; idx < groupArray.length; idx ++)
		 {
			 if (!groupArray[idx].equals(""))
			 {
				 familyGroups = familyGroups + " " + groupArray[idx];
			 }
		 }
		 
		 if (familyGroups.equals("") || familyGroups.equals(" ") || familyGroups.equals("  "))
		 {
			 AlertDialog.Builder editalert = new AlertDialog.Builder(getActivity());
			 
			 editalert.setTitle("Set Family Blood Group");
			 editalert.setInverseBackgroundForced(true);
			 
			 editalert.setPositiveButton("Set Now", new SetGroupClickListener(this));
			 editalert.setOnKeyListener(new SetGroupKeyListener(this));
			 
			 try {
				 alertDialog = editalert.create();
				 alertDialog.show();
			 } catch (Exception e) {
				 
			 }			 
		 }
		 else
		 {
			 // Index 1 because the leading space makes index 0 empty: " B AB" gives "B".
			 bloodGroup = familyGroups.split(" ")[1];
		
			 FoodGridAdapter adapter = new FoodGridAdapter(getActivity(), labels, icons);
	
			 grid = (GridView) myFragmentView.findViewById(R.id.grid);
			 grid.setAdapter(adapter);
	
			 grid.setOnItemClickListener(new FamilyFoodClickListener(this));
			 loadCategories();
		 }
		 
		// selected tab
		GlobalClass.selectedIndex = 11;
		return myFragmentView;
	}

	Set bloodSet;
	
	// Fragment resume
	@Override
	public void onResume() {
		super.onResume();
		
		itemOpened = false;
		
	}

	// Fragment pause
	@Override
	public void onPause() {
		super.onPause();
		
	}

	// Fragment stop
	@Override
	public void onStop() {
		super.onStop();
		// alertDialog stays null when groups were found, hence the check.
		if (alertDialog != null)
			alertDialog.dismiss();
	}

	// Fragment destroy
	@Override
	public void onDestroy() {
		super.onDestroy();
		
	}

}
