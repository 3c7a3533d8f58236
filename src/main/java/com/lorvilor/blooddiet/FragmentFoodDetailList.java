/*
 * Shows the foods of one category for a single blood type, loaded from the food database into a
 * searchable list. onCreate reads the category and type from GlobalClass, title-cases the category
 * for the header, and wires the heading, search and back controls. It also calls loadFoods, which
 * maps the type to one database column and fills foodItems. The search field filters foodItems by
 * case-insensitive substring, and searchVisible tracks the header mode. Unless the purchase flag
 * is set, a banner loads on resume and pauses on pause, and GlobalClass.adsVisible follows those
 * callbacks.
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
import java.util.List;

public class FragmentFoodDetailList extends Activity implements AdClosedCallback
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
	
	private void initAds()
	{
		adHelper = new InterstitialAdManager(this);
		adHelper.setCallback(this);
		interAdmobKey = getResources().getString(R.string.inter_admob_key);
	}
	
	private void refreshState()
	{
	}
	
	String bloodType;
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
	 * All foods of the category. The search filter always reads this list, and an empty search
	 * restores it.
	 */
	List foodItems = new ArrayList();
	List<FoodSearchItem> selectedFoods = new ArrayList<FoodSearchItem>();
	
	Boolean allExpanded = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_food_detail);
		// Looked up before the try, so onPause and onResume can reach the banner even if the setup
		// inside fails.
		adView = (AdView)findViewById(R.id.adView2);
		
		// The unbraced ifs nest. The interstitial shows only with no purchase, while online, and
		// when FoodCategoriesFragment.clickCount is a multiple of 3.
		if (!GlobalClass.billingClient.isPurchased() && isNetworkAvailable())
			if ((FoodCategoriesFragment.clickCount%3 == 0))
			InterstitialAdHelper.getInstance(this).showAndReloadInterstitial();
		
		try
		{
			initAds();
			categoryId = GlobalClass.categoryId;
			categoryName = GlobalClass.categoryName;
			bloodType = GlobalClass.bloodType;
			categoryName = categoryName.toLowerCase();
			StringBuffer sb = new StringBuffer();
			String[] words = categoryName.split(" ");
			// One try wraps the whole loop, so an empty word from a double space ends it early:
			// "sea  food" becomes just "Sea".
			try
			{
				if (words.length > 0)
					for (String wrd : words)
					{
						 char[] ch2 = wrd.trim().toCharArray();
						 ch2[0] = Character.toUpperCase(ch2[0]);
						 String word = new String(ch2);
						 sb.append(word).append(" ");
					}
			}
			catch (Exception e){}
			categoryName = sb.toString().trim();
			if (categoryName.equals("Seafood"))	categoryName = "Sea Foods";
			headerText = (TextView)findViewById(R.id.txt_header);
			headerText.setText(categoryName);
			
			searchField = (EditText)findViewById(R.id.edit_search);
			searchField.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
			hideButton = (ImageButton)findViewById(R.id.btn_hide1);
			foodList = (ListView)findViewById(R.id.listView);
			
			beneficialLabel = (TextView)findViewById(R.id.txt_benefical);
			neutralLabel = (TextView)findViewById(R.id.txt_neutral);
			avoidLabel = (TextView)findViewById(R.id.txt_avoid);
			avoidHeading = (TextView)findViewById(R.id.avoidText);
			neutralHeading = (TextView)findViewById(R.id.nutralText);
			searchButton = (ImageButton)findViewById(R.id.btn_search1);
			headerLayout = (RelativeLayout)findViewById(R.id.top_left_header_1);
			searchLayout = (RelativeLayout)findViewById(R.id.top_left_search);
			beneficialHeading = (TextView)findViewById(R.id.benificialText);
			// Tapping the avoid heading starts this same activity class again.
			avoidHeading.setOnClickListener(
					new View.OnClickListener()// avoid
					{
						public void onClick(View v)
						{
							Intent intent = new Intent(FragmentFoodDetailList.this,FragmentFoodDetailList.class);
							startActivity(intent);
						}
					});
			
			neutralHeading.setOnClickListener(
					new View.OnClickListener()// neutral
					{
						public void onClick(View v)
						{
							Intent intent = new Intent(FragmentFoodDetailList.this,NeutralListCategory.class);
							startActivity(intent);
						}
					});
			
			beneficialHeading.setOnClickListener(
					new View.OnClickListener()// beneficial
					{
						public void onClick(View v)
						{
							Intent intent = new Intent(FragmentFoodDetailList.this,BeneficialListCategory.class);
							startActivity(intent);
						}
					});
			
			// This runs before the search listeners are attached, and loadFoods has no try of its
			// own. A failure there goes to the outer catch and leaves search and the header's
			// close action unwired.
			loadFoods();
			
			searchButton.setOnClickListener(
					new View.OnClickListener()
					{
						public void onClick(View v)
						{
							// Leaving search mode clears the field, and through the TextWatcher
							// that puts the full list back.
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
					// Each change filters into a fresh list and adapter by case-insensitive
					// substring, so "ber" keeps "Blueberry" and "Strawberry".
					String searchText = s.toString();
					searchText = searchText.toLowerCase();
					
					if (searchText.length() > 0)
					{
						List displayedFoods = new ArrayList();
						for (int i=0;i<foodItems.size();i++)
						{
							FoodSearchItem foodItem = (FoodSearchItem)foodItems.get(i);
							if (foodItem.getName().toLowerCase().contains(searchText)) displayedFoods.add(foodItem);
						}
						adapter = new FoodDetailAdapter(FragmentFoodDetailList.this, displayedFoods);
						foodList.setAdapter(adapter);
					}
					else
					{
						adapter = new FoodDetailAdapter(FragmentFoodDetailList.this, foodItems);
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
							// Only clears the text; search mode stays open and the full list
							// returns.
							searchField.setText("");
						}
					});
		}
		catch (Exception e){}
	}
	
	/**
	 * Exceptions from the input manager are caught here, so they do not stop the search toggle.
	 */
	public void showKeyboard()
	{
		try
		{
			InputMethodManager inputManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
			inputManager.showSoftInput(searchField,0);
		}
		catch (Exception e){}
	}
	
	public void hideKeyboard()
	{
		try
		{
			InputMethodManager inputManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
			inputManager.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
		}
		catch (Exception e){}
	}
	
	public void loadFoods()
	{
		// Any value other than A, B or AB maps to type_O, including an empty string.
		String columnName;
		
		if (bloodType.equals("A")) columnName = "type_A";
		else if (bloodType.equals("B")) columnName = "type_B";
		else if (bloodType.equals("AB")) columnName = "type_AB";
		else columnName = "type_O";
		
		int foodId;
		String name;
		Cursor cursor;
		
		FoodDatabaseManager dbManager = new FoodDatabaseManager(this);
		dbManager.open2();
		
		cursor = dbManager.queryFoodsByCategory(categoryId, columnName);
		if (cursor.moveToFirst())
		{
			do
			{
				// The item id is the integer parsed from the type column itself. A non-numeric
				// value throws NumberFormatException out of loadFoods to onCreate's catch.
				foodId = Integer.parseInt(cursor.getString(cursor.getColumnIndex(columnName)));
				name = cursor.getString(cursor.getColumnIndex("name"));
				FoodSearchItem foodItem = new FoodSearchItem(foodId, name);
				selectedFoods.add(foodItem);
				foodItems.add(foodItem);
			}
			while (cursor.moveToNext());
			// The adapter is set only when the query returns rows, so an empty category leaves the
			// list without an adapter.
			adapter = new FoodDetailAdapter(FragmentFoodDetailList.this, foodItems);
			foodList.setAdapter(adapter);
		}
		cursor.close();
		dbManager.close();
	}
	
	/**
	 * Unlike the family screen's version, this also hides the avoid label.
	 */
	public void hideLabels()
	{
		beneficialLabel.setVisibility(View.INVISIBLE);
		neutralLabel.setVisibility(View.INVISIBLE);
		avoidLabel.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * A FoodListAdListener is registered before each request; this runs on every onResume.
	 */
	public void loadAd()
	{
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.setAdListener(new FoodListAdListener(this));
		adView.loadAd(adRequest);
	}
	
	/**
	 * True only with an active network that is both connected and available.
	 */
	public boolean isNetworkAvailable()
	{
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		if (info != null)
			if (info.isConnected() && info.isAvailable()) return true;
		return false;
	}

	@Override
	public void onAdClosed()
	{
	}
	
	@Override
	public void onBackPressed()
	{
		// Back first exits search mode and hides the keyboard; otherwise it closes the screen.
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
        // The banner is paused only when there is no purchase; adsVisible is cleared either way.
        if (!GlobalClass.billingClient.isPurchased()) adView.pause();
        GlobalClass.adsVisible = false;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (!GlobalClass.billingClient.isPurchased())
		{			
			loadAd();
			refreshState();
		}		
		else adView.setVisibility(View.GONE);
        // Set true on every resume, even when the purchase keeps the banner gone.
        GlobalClass.adsVisible = true;
    }
    
    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
}
