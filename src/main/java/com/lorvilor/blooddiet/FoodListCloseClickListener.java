/*
 * Close button handler that finishes the FragmentFoodDetailList activity and returns to the
 * category grid that started it.
 */
package com.lorvilor.blooddiet;

import android.view.View;

/**
 * Close button click listener
 */
class FoodListCloseClickListener implements View.OnClickListener{
    final FragmentFoodDetailList listScreen;
    FoodListCloseClickListener(FragmentFoodDetailList listScreen) {
        this.listScreen = listScreen;
    }

    public void onClick(View v) {
        // Close activity
        listScreen.finish();
    }
}
