/*
 * Shows the foods of one category for a family with several blood types, loaded from the food
 * database into a searchable list. onCreate reads the category and the space-separated blood types
 * from GlobalClass and title-cases the category for the header. loadFoods then builds a query
 * projection with one column per distinct type and fills allFoods. Typing filters that list by
 * case-insensitive substring, while the search button, hide button and back key switch the header
 * between title mode and search mode, tracked by searchVisible.
 */
package com.lorvilor.blooddiet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Food_detail_for_family extends Activity implements AdClosedCallback
{
	AdView adView;
	InterstitialAdManager adHelper;
	int categoryId;
	Boolean loaded = false;
	Boolean searchVisible = false;
	Boolean groupTwoExpanded = false;
	Boolean groupOneExpanded = false;
	String interAdmobKey;
	String categoryName;
	
	/**
	 * The banner starts hidden; onResume later requests an ad into it, or leaves it gone once the
	 * purchase flag is set. This activity is also registered as the interstitial manager's close
	 * callback.
	 */
	private void initAds()
	{
		adView = (AdView)findViewById(R.id.adView);
		adView.setVisibility(View.GONE);
		adHelper = new InterstitialAdManager(this);
		adHelper.setCallback(this);
		interAdmobKey = getResources().getString(R.string.inter_admob_key);
	}
	
	private void refreshState()
	{
	}
	
	String bloodTypes;
	TextView headerText;
	TextView beneficialLabel;
	TextView neutralLabel;
	TextView avoidLabel;
	ListView foodList;
	FoodDetailAdapter adapter;
	TextView avoidHeading;
	TextView neutralHeading;
	TextView beneficialHeading;
	EditText searchField;
	ImageButton searchButton;
	ImageButton hideButton;
	
	RelativeLayout headerLayout;
	RelativeLayout searchLayout;
	
	/**
	 * Every food loaded for the category, in cursor order. The search filter always reads from
	 * this list, so it must keep the full set.
	 */
	List allFoods = new ArrayList();
	/**
	 * Filled alongside allFoods during loading, then replaced by each non-empty search result.
	 */
	List<FoodSearchItem> displayedFoods = new ArrayList<FoodSearchItem>();
	/**
	 * Distinct blood types of the family. Because it is a HashSet, the order in which they are
	 * read back is not fixed.
	 */
	Set bloodTypeSet = new HashSet();
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.food_detail_for_family_final);
		// The two unbraced ifs nest. An interstitial shows only when there is no purchase, the
		// device is online, and FamilyDietFragment.openCount is a multiple of 3 (0, 3, 6, and so
		// on).
		if (!GlobalClass.billingClient.isPurchased() && isNetworkAvailable())
		if ((FamilyDietFragment.openCount%3 == 0))
		InterstitialAdHelper.getInstance(this).showAndReloadInterstitial();		
		
		initAds();
		
		// These come from static GlobalClass fields rather than intent extras, so they reflect
		// whatever was stored there before this screen started.
		categoryId = GlobalClass.categoryId;
		bloodTypes = GlobalClass.bloodType;
		categoryName = GlobalClass.categoryName;
		
		// Title-cases each space-separated word, so "DAIRY PRODUCTS" becomes "dairy products" and
		// then "Dairy Products".
		categoryName = categoryName.toLowerCase();
		StringBuffer sb = new StringBuffer();
		String[] words = categoryName.split(" ");
		if (words != null)
			for (String wrd : words)
			{
				 char[] ch2 = wrd.trim().toCharArray();
				 if ((ch2 != null)&&(!ch2.equals("null")))
				 {
					 // An empty word, from a double space, has no index 0 and throws here. The
					 // catch drops just that word, so "sea  food" still becomes "Sea Food".
					 try
					 {
						 ch2[0] = Character.toUpperCase(ch2[0]);
						 String word = new String(ch2);
						 sb.append(word).append(" ");
					 } catch (Exception e){}
				 }
			}
		if (sb != null)
		{
			categoryName = sb.toString().trim();
			// The test runs on the title-cased text, so "seafood" in any letter case is renamed.
			if (categoryName.equals("Seafood"))
				categoryName = "Sea Foods";
		}
		headerText = (TextView)findViewById(R.id.txt_header);
		headerText.setText(categoryName);
		
		searchField = (EditText)findViewById(R.id.edit_search_family1);
		searchField.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
		
		foodList = (ListView)findViewById(R.id.listView);
		
		beneficialLabel = (TextView)findViewById(R.id.txt_benefical);
		neutralLabel = (TextView)findViewById(R.id.txt_neutral);
		avoidLabel = (TextView)findViewById(R.id.txt_avoid);
		avoidHeading = (TextView)findViewById(R.id.avoidText);
		neutralHeading = (TextView)findViewById(R.id.nutralText);
		searchButton = (ImageButton)findViewById(R.id.btn_search);
		hideButton = (ImageButton)findViewById(R.id.btn_hide1);
		headerLayout = (RelativeLayout)findViewById(R.id.top_left_header_1);
		searchLayout = (RelativeLayout)findViewById(R.id.top_left_search);
		beneficialHeading = (TextView)findViewById(R.id.benificialText);
		
		// Loading and every listener below share one catch. An exception at any step leaves the
		// later listeners unattached.
		try
		{	
			loadFoods();
			
			// The neutral and beneficial headings open the family group screens; the avoid heading
			// gets no listener here.
			neutralHeading.setOnClickListener(
					new View.OnClickListener()// neutral
					{
						public void onClick(View v)
						{
							Intent intent = new Intent(Food_detail_for_family.this,Food_detail_for_family_group1.class);
							startActivity(intent);
						}
					});
			
			beneficialHeading.setOnClickListener(
					new View.OnClickListener()// beneficialFamily
					{
						public void onClick(View v)
						{
							Intent intent = new Intent(Food_detail_for_family.this,Food_detail_for_family_group2.class);
							startActivity(intent);
						}
					});
			
			searchButton.setOnClickListener(
					new View.OnClickListener()
					{
						public void onClick(View v)
						{
							// Toggles between title mode and search mode. Leaving search mode
							// clears the field, and the TextWatcher then restores the full list.
							if (searchVisible == false)
							{
								showKeyboard();
								headerText.setVisibility(View.INVISIBLE);
								searchField.setVisibility(View.VISIBLE);
								headerLayout.setVisibility(View.INVISIBLE);
								searchLayout.setVisibility(View.VISIBLE);
								hideButton.setVisibility(View.VISIBLE);
								searchButton.setVisibility(View.INVISIBLE);
								searchVisible = true;
							}
							else
							{
								headerText.setVisibility(View.VISIBLE);
								searchField.setVisibility(View.INVISIBLE);
								headerLayout.setVisibility(View.VISIBLE);
								searchLayout.setVisibility(View.INVISIBLE);
								hideButton.setVisibility(View.INVISIBLE);
								searchButton.setVisibility(View.VISIBLE);
								searchField.setText("");
								searchVisible = false;
							}
						}
					});
			
			searchField.addTextChangedListener(new TextWatcher()
			{
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) 
				{
					// Matching is a case-insensitive substring test over every loaded food, so
					// "app" keeps "Apple" and "Pineapple". A new adapter is built on every change
					// rather than updating the old one.
					String searchText = s.toString();
					searchText = searchText.toLowerCase();
					
					if (searchText.length() > 0)
					{
						displayedFoods = new ArrayList();
						for (int i=0;i<allFoods.size();i++)
						{
							FoodSearchItem foodItem = (FoodSearchItem)allFoods.get(i);
							if (foodItem.getName().toLowerCase().contains(searchText)) displayedFoods.add(foodItem);
						}
						adapter = new FoodDetailAdapter(Food_detail_for_family.this, displayedFoods);
						foodList.setAdapter(adapter);
					}
					else
					{
						// Empty text shows allFoods again, including the clear done when search
						// mode closes.
						adapter = new FoodDetailAdapter(Food_detail_for_family.this, allFoods);
						foodList.setAdapter(adapter);
					}
				}

				@Override
				public void afterTextChanged(Editable s) {}
				
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			});
			
			headerLayout.setOnClickListener(
					new View.OnClickListener()
					{
						public void onClick(View v)
						{
							finish();
						}
					});
		
			hideButton.setOnClickListener(
					new View.OnClickListener()
					{
						public void onClick(View v)
						{
							// Only clears the text. Search mode stays open and the TextWatcher
							// brings back the full list.
							searchField.setText("");
						}
					});
		}
		catch (Exception e){}
	}
	
	public void showKeyboard()
	{
		InputMethodManager inputManager =
	            (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
		inputManager.showSoftInput(searchField,0);
	}
	
	public void hideKeyboard()
	{
		InputMethodManager inputManager =
	            (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
	}
	
	/**
	 * Builds the projection from the family's distinct blood types, queries the category, and
	 * fills both lists. The adapter is set only when at least one row comes back.
	 */
	public void loadFoods()
	{
		bloodTypeSet = new HashSet();
		// Token 0 is skipped, so the types must follow a leading separator. For example, " A O A"
		// splits to "", "A", "O", "A" and yields the set {A, O}, with the repeated A collapsed.
		String[] bloodTokens = bloodTypes.split(" ");
		for (int i=1;i<bloodTokens.length;i++)
			bloodTypeSet.add(bloodTokens[i]);
		
		String projection[] = null;
		String selectionArgs[] = new String[bloodTypeSet.size()];
		String typeString = "";
		// Rebuilds the types with a space before each one, e.g. " A O". Its split therefore starts
		// with an empty entry, so bloodTokens2.length is the number of distinct types plus one,
		// and the branches below test indexes from 1.
		for (int i=0;i<bloodTypeSet.size();i++)
			typeString += " " + bloodTypeSet.toArray()[i].toString();
		String bloodTokens2[] = typeString.split(" ");
		
		// Pick the name column plus one column per distinct blood type in the family
		if (bloodTokens2.length == 2)
		{
			projection = new String[2];
			if (bloodTokens2[1].equals("A"))
			{
				projection[0] = "name";
				projection[1] = "type_A";
			}
			else if (bloodTokens2[1].equals("B"))
			{
				projection[0] = "name";
				projection[1] = "type_B";
			}
			else if (bloodTokens2[1].equals("AB"))
			{
				projection[0] = "name";
				projection[1] = "type_AB";
			}
			else if (bloodTokens2[1].equals("O"))
			{
				projection[0] = "name";
				projection[1] = "type_O";
			}
		}
		else if (bloodTokens2.length == 3)
		{
			// Set order is not fixed, so each pair is tested in both orders, while the column
			// order in projection is fixed per pair. A pair matching no named case falls back to
			// type_A and type_B.
			projection = new String[3];
			if ((bloodTokens2[1].equals("A") && bloodTokens2[2].equals("B")) || (bloodTokens2[1].equals("B") && bloodTokens2[2].equals("A")))
			{
				projection[0] = "name";
				projection[1] = "type_A";
				projection[2] = "type_B";
			}
			else if ((bloodTokens2[1].equals("A") && bloodTokens2[2].equals("AB")) || (bloodTokens2[1].equals("AB") && bloodTokens2[2].equals("A")))
			{
				projection[0] = "name";
				projection[1] = "type_A";
				projection[2] = "type_AB";
			}
			else if ((bloodTokens2[1].equals("A") && bloodTokens2[2].equals("O")) || (bloodTokens2[1].equals("O") && bloodTokens2[2].equals("A")))
			{
				projection[0] = "name";
				projection[1] = "type_A";
				projection[2] = "type_O";
			}
			else if ((bloodTokens2[1].equals("B") && bloodTokens2[2].equals("AB")) || (bloodTokens2[1].equals("AB") && bloodTokens2[2].equals("B")))
			{
				projection[0] = "name";
				projection[1] = "type_B";
				projection[2] = "type_AB";
			}
			else if ((bloodTokens2[1].equals("B") && bloodTokens2[2].equals("O")) || (bloodTokens2[1].equals("O") && bloodTokens2[2].equals("B")))
			{
				projection[0] = "name";
				projection[1] = "type_B";
				projection[2] = "type_O";
			}
			else if ((bloodTokens2[1].equals("AB") && bloodTokens2[2].equals("O")) || (bloodTokens2[1].equals("O") && bloodTokens2[2].equals("AB")))
			{
				projection[0] = "name";
				projection[1] = "type_AB";
				projection[2] = "type_O";
			}
			else
			{
				projection[0] = "name";
				projection[1] = "type_A";
				projection[2] = "type_B";
			}
		}
		else if (bloodTokens2.length == 4)
		{
			// Three distinct types: each branch lists all six orders of one trio. A trio matching
			// none of the first four branches gets type_O, type_B and type_AB.
			projection = new String[4];
			if (((bloodTokens2[1].equals("A") && bloodTokens2[2].equals("B") && bloodTokens2[3].equals("AB")) || 
				(bloodTokens2[1].equals("A") && bloodTokens2[2].equals("AB") && bloodTokens2[3].equals("B")) || 
				(bloodTokens2[1].equals("B") && bloodTokens2[2].equals("A") && bloodTokens2[3].equals("AB")) ||
				(bloodTokens2[1].equals("B") && bloodTokens2[2].equals("AB") && bloodTokens2[3].equals("A")) ||
				(bloodTokens2[1].equals("AB") && bloodTokens2[2].equals("A") && bloodTokens2[3].equals("B")) ||
				(bloodTokens2[1].equals("AB") && bloodTokens2[2].equals("B") && bloodTokens2[3].equals("A"))))
			{
				projection[0] = "name";
				projection[1] = "type_A";
				projection[2] = "type_B";
				projection[3] = "type_AB";
			}
			else if (((bloodTokens2[1].equals("A") && bloodTokens2[2].equals("O") && bloodTokens2[3].equals("AB")) || 
					(bloodTokens2[1].equals("A") && bloodTokens2[2].equals("AB") && bloodTokens2[3].equals("O")) || 
					(bloodTokens2[1].equals("O") && bloodTokens2[2].equals("A") && bloodTokens2[3].equals("AB")) ||
					(bloodTokens2[1].equals("O") && bloodTokens2[2].equals("AB") && bloodTokens2[3].equals("A")) ||
					(bloodTokens2[1].equals("AB") && bloodTokens2[2].equals("A") && bloodTokens2[3].equals("O")) ||
					(bloodTokens2[1].equals("AB") && bloodTokens2[2].equals("O") && bloodTokens2[3].equals("A"))))
			{
				projection[0] = "name";
				projection[1] = "type_A";
				projection[2] = "type_O";
				projection[3] = "type_AB";
			}
			else if (((bloodTokens2[1].equals("A") && bloodTokens2[2].equals("B") && bloodTokens2[3].equals("O")) || 
					(bloodTokens2[1].equals("A") && bloodTokens2[2].equals("O") && bloodTokens2[3].equals("B")) || 
					(bloodTokens2[1].equals("B") && bloodTokens2[2].equals("A") && bloodTokens2[3].equals("O")) ||
					(bloodTokens2[1].equals("B") && bloodTokens2[2].equals("O") && bloodTokens2[3].equals("A")) ||
					(bloodTokens2[1].equals("O") && bloodTokens2[2].equals("A") && bloodTokens2[3].equals("B")) ||
					(bloodTokens2[1].equals("O") && bloodTokens2[2].equals("B") && bloodTokens2[3].equals("A"))))
			{
				projection[0] = "name";
				projection[1] = "type_A";
				projection[2] = "type_B";
				projection[3] = "type_O";
			}
			else if (((bloodTokens2[1].equals("B") && bloodTokens2[2].equals("O") && bloodTokens2[3].equals("AB")) || 
					(bloodTokens2[1].equals("B") && bloodTokens2[2].equals("AB") && bloodTokens2[3].equals("O")) || 
					(bloodTokens2[1].equals("O") && bloodTokens2[2].equals("B") && bloodTokens2[3].equals("AB")) ||
					(bloodTokens2[1].equals("O") && bloodTokens2[2].equals("AB") && bloodTokens2[3].equals("B")) ||
					(bloodTokens2[1].equals("AB") && bloodTokens2[2].equals("B") && bloodTokens2[3].equals("O")) ||
					(bloodTokens2[1].equals("AB") && bloodTokens2[2].equals("O") && bloodTokens2[3].equals("B"))))
			{
				projection[0] = "name";
				projection[1] = "type_O";
				projection[2] = "type_B";
				projection[3] = "type_AB";
			}
			else
			{
				projection[0] = "name";
				projection[1] = "type_O";
				projection[2] = "type_B";
				projection[3] = "type_AB";
			}
		}
		else if (bloodTokens2.length == 5)
		{
			// With all four types present, the column order is fixed and type_A comes first.
			projection = new String[5];
			projection[0] = "name";
			projection[1] = "type_A";
			projection[2] = "type_B";
			projection[3] = "type_AB";
			projection[4] = "type_O"; 
		}
		
		// With no types at all, "".split(" ") has length 1, no branch above matches, and
		// projection stays null.
		int foodId;
		String name;
		Cursor cursor = null;
		
		// The database is opened here and closed after the try, which runs both when reading
		// succeeds and after the catch.
		FoodDatabaseManager dbManager = new FoodDatabaseManager(this);
		dbManager.open2();
		try
		{
			cursor = dbManager.queryFoodsByCategoryAndTypes(categoryId, projection, typeString);
			if (cursor.moveToFirst())
			{
				do
				{
					// The item id is the integer parsed from the first blood-type column,
					// projection[1]. A non-numeric value throws NumberFormatException, and the
					// catch closes the cursor and keeps the items read so far.
					foodId = Integer.parseInt(cursor.getString(cursor.getColumnIndex(projection[1])));
					name = cursor.getString(cursor.getColumnIndex("name"));
					FoodSearchItem foodItem = new FoodSearchItem(foodId, name);
					displayedFoods.add(foodItem);
					allFoods.add(foodItem);
				}
				while (cursor.moveToNext());
				adapter = new FoodDetailAdapter(this, allFoods);
				foodList.setAdapter(adapter);
			}
			cursor.close();
		}
		catch (Exception e)
		{
			// A row that fails to read still releases the cursor.
			if (cursor != null) cursor.close();
		}
		dbManager.close();
	}
	
	/**
	 * A FamilyAdListener is attached before each request, so it receives that request's outcome.
	 * This runs on every onResume.
	 */
	public void loadAd()
	{
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.setAdListener(new FamilyAdListener(this));
		adView.loadAd(adRequest);
	}
	
	/**
	 * Hides the beneficial and neutral labels; the avoid label stays visible.
	 */
	public void hideLabels()
	{
		beneficialLabel.setVisibility(View.INVISIBLE);
		neutralLabel.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * True only when an active network exists and reports itself both connected and available.
	 * With no active network it returns false.
	 */
	public boolean isNetworkAvailable()
	{
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		if (info != null)
			if (info.isConnected() && info.isAvailable()) return true;
		return false;
	}

	/**
	 * Required by AdClosedCallback; nothing happens when the interstitial closes.
	 */
	@Override
	public void onAdClosed()
	{
	}
	
	@Override
	public void onBackPressed()
	{
		// Back first leaves search mode, repeating the search button's reset and also hiding the
		// keyboard. Only a back press outside search mode closes the screen.
		if (searchVisible)
		{
			headerText.setVisibility(View.VISIBLE);
			searchField.setVisibility(View.INVISIBLE);
			headerLayout.setVisibility(View.VISIBLE);
			searchLayout.setVisibility(View.INVISIBLE);
			hideButton.setVisibility(View.INVISIBLE);
			searchButton.setVisibility(View.VISIBLE);
			searchField.setText("");
			hideKeyboard();
			searchVisible = false;
		}
		else finish();
	}
	
	@Override
    public void onPause()
	{
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Without the purchase, a banner is requested and adsVisible is set true. With the
        // purchase, the banner stays gone.
        if (!GlobalClass.billingClient.isPurchased())
		{			
			loadAd();
			GlobalClass.adsVisible = true;
			refreshState();
		}
		else adView.setVisibility(View.GONE);
    }
    
    @Override
    public void onDestroy()
    {
		// adView is assigned in initAds, and the banner is destroyed before the activity itself.
		if (adView != null) adView.destroy();
        super.onDestroy();
    }
}
