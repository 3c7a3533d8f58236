/*
 * Handles taps on the category grid: it copies the tapped category's id and name and the
 * fragment's blood group into GlobalClass, then starts FragmentFoodDetailList, which reads those
 * shared values.
 */
package com.lorvilor.blooddiet;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

//*************************************************************
// Click listener for category items
//*************************************************************
class CategoryItemClickListener implements AdapterView.OnItemClickListener{

    final FoodCategoriesFragment fragment;

    CategoryItemClickListener(FoodCategoriesFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(AdapterView parent, final View v,
                            int position, long id) {

        // The position is looked up in fragment.foodItems, so that list must have an entry for
        // every grid cell, or get throws.
        GlobalClass.categoryId= ((CategoryItem)fragment.foodItems.get(position)).categoryId;
        GlobalClass.categoryName= ((CategoryItem)fragment.foodItems.get(position)).categoryName;
        GlobalClass.bloodType=fragment.bloodGroup;

        // The GlobalClass values above are overwritten on every tap, but only the first tap
        // launches; the fragment's onResume clears navigating.
        if(fragment.navigating==false) {
            fragment.navigating = true;

            // Static counter shared across fragment instances, raised once per launch.
            FoodCategoriesFragment.clickCount++;




            Intent intent = new Intent(fragment.getActivity(), FragmentFoodDetailList.class);
            fragment.startActivity(intent);
        }
    }

}
