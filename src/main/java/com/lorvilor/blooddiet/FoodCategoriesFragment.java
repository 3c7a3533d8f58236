package com.lorvilor.blooddiet;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the category grid for the blood group held in GlobalClass.selectedGroup.
 */
public class FoodCategoriesFragment extends Fragment {
    GridView grid;

    // Prevents opening the detail screen more than once
    boolean navigating = false;



    FoodCategoryAdapter categoryAdapter;


    // Item collection that will be displayed
    // in group view
    List foodItems = new ArrayList();

    // Master list of categories
    List allFoodItems = new ArrayList();


    /**
     * Static, so the count survives fragment re-creation and lasts as long as the process.
     */
    public static int clickCount = 0;


    // Selected blood group
    String bloodGroup;


    /**
     * Must stay index-aligned with categoryNames: grid position i shows icon i beside name i, e.g.
     * position 0 pairs cat_icon_6 with Beans.
     */
    int[] categoryIcons = {
            R.drawable.cat_icon_6,
            R.drawable.cat_icon_15,
            R.drawable.cat_icon_8,
            R.drawable.cat_icon_7,
            R.drawable.cat_icon_14,
            R.drawable.cat_icon_3,
            R.drawable.cat_icon_11,
            R.drawable.cat_icon_9,
            R.drawable.cat_icon_12,

            R.drawable.cat_icon_1,
            R.drawable.cat_icon_5,
            R.drawable.cat_icon_4,
            R.drawable.cat_icon_2,
            R.drawable.cat_icon_13,
            R.drawable.cat_icon_10,

    };

    /**
     * These names are only displayed. Clicks read foodItems, which is filled from database rows,
     * so grid position i must match the i-th row returned by queryCategories.
     */
    String[] categoryNames = {"Beans","Beverages & Herbal Teas","Breads & Muffins","Cereals","Condiments",
            "Dairy Products & Eggs",
            "Fruits",
            "Grains & Pastas",
            "Juices & Fluids",
            "Meat & Poultry",
            "Nuts & Seeds",
            "Oils & Fats",
            "Sea Foods",
            "Spices, Dried Herbs & Flavouring",
            "Vegetables & Sprouts"


    };

    /**
     * Load the food categories from the database
     */
    public void loadFoods() {
        // Initialize database
        FoodDatabaseManager dbManager = new FoodDatabaseManager(getActivity());

        // Open readable database
        dbManager.open2();

        // Initialize main food variables
        foodItems = new ArrayList();
        // Both lists are recreated on each load, so calling this again never duplicates
        // categories.
        allFoodItems = new ArrayList();

        // Copy database if needed
        try {
            // A failed copy is only logged; the category query below still runs against whatever
            // database is present.
            dbManager.createIfMissing();
        }catch(IOException ex)
        {
            ex.printStackTrace();
        }

        // Get category cursor
        Cursor cursor =  dbManager.queryCategories();

        // Iterate through each row
        if (cursor.moveToFirst()) {
            // An empty cursor skips this block, leaving both lists empty and categoryAdapter
            // unassigned.
            int categoryId;
            String categoryName;

            do {
                // Create category collection itme
                categoryId = Integer.parseInt(cursor.getString(cursor.getColumnIndex("_id")));
                categoryName = cursor.getString(cursor.getColumnIndex("name"));

                // Create custom category item and feed it with cursor values
                CategoryItem categoryItem = new CategoryItem(categoryId,categoryName);

                // Add the item to the list
                allFoodItems.add(categoryItem);
                // The same object goes into both lists, so changing an item in one also changes it
                // in the other.
                foodItems.add(categoryItem);
            } while (cursor.moveToNext());

            // Build the list adapter
            categoryAdapter =  new FoodCategoryAdapter(getActivity(), foodItems);

        }

        // Close cursor
        cursor.close();

        // Close db
        dbManager.close();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)  {

        View rootView = inflater.inflate(R.layout.foods, container, false);



        // Display Type of Blood Group and set flag
        if (GlobalClass.selectedGroup.equals("A")) {

            bloodGroup = "A";
            GlobalClass.toolbarTitle.setText("Blood Group A");
        } else if (GlobalClass.selectedGroup.equals("B")) {

            bloodGroup = "B";
            GlobalClass.toolbarTitle.setText("Blood Group B");

        } else if (GlobalClass.selectedGroup.equals("AB")) {

            bloodGroup = "AB";
            GlobalClass.toolbarTitle.setText("Blood Group AB");
        } else if (GlobalClass.selectedGroup.equals("O")) {

            bloodGroup = "O";
            GlobalClass.toolbarTitle.setText("Blood Group O");
        }


        FoodGridAdapter adapter = new FoodGridAdapter(getActivity(), categoryNames, categoryIcons);

        grid = ((GridView) rootView.findViewById(R.id.grid));
        grid.setAdapter(adapter);

        grid.setOnItemClickListener(new CategoryItemClickListener(this));


        // Set up view
        GlobalClass.selectedIndex = 12;

        // Get grid foods
        loadFoods();

        // Return the layout
        return (rootView);

    }

    @Override
    public void onResume()
    {
        super.onResume();
        navigating=false;

    }
}
