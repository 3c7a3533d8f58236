package com.lorvilor.blooddiet;

import android.view.View;

/**
 * Clear and hide the search field
 */
class FoodListSearchClearListener implements View.OnClickListener{
    final FragmentFoodDetailList listScreen;
    FoodListSearchClearListener(FragmentFoodDetailList listScreen) {
        this.listScreen = listScreen;
    }

    /**
     * Always closes the search. It duplicates the toggle's hide branch, so both must change
     * together.
     */
    public void onClick(View v) {
        // Toggle bar layout
        listScreen.headerText.setVisibility(View.VISIBLE);
        listScreen.searchField.setVisibility(View.INVISIBLE);
        listScreen.headerLayout.setVisibility(View.VISIBLE);
        listScreen.searchLayout.setVisibility(View.INVISIBLE);

        // Toggle buttons
        listScreen.hideButton.setVisibility(View.INVISIBLE);
        listScreen.searchButton.setVisibility(View.VISIBLE);

        // Clear the search term
        listScreen.searchField.setText("");

        // Hide keyboard
        listScreen.hideKeyboard();

        // Update flag so we know search is no longer visible
        listScreen.searchVisible = false;
    }
}
