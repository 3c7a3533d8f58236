package com.lorvilor.blooddiet;

import android.view.View;

/**
 * Show or hide the search function
 */
class FoodListSearchToggleListener implements View.OnClickListener{
    final FragmentFoodDetailList listScreen;
    FoodListSearchToggleListener(FragmentFoodDetailList listScreen) {
        this.listScreen = listScreen;
    }

    public void onClick(View v) {
        // Check if search box is visible
        if (listScreen.searchVisible) {
            // Toggle bar layout
            listScreen.headerText.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the field's space in the layout, so the header does not shift.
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
        } else {
            // Toggle bar layout
            listScreen.headerText.setVisibility(View.INVISIBLE);
            listScreen.searchField.setVisibility(View.VISIBLE);
            listScreen.headerLayout.setVisibility(View.INVISIBLE);
            listScreen.searchLayout.setVisibility(View.VISIBLE);

            // Toggle buttons
            listScreen.hideButton.setVisibility(View.VISIBLE);
            // GONE frees the button's space; the hide branch restores it with VISIBLE.
            listScreen.searchButton.setVisibility(View.GONE);

            // Focus in text field
            listScreen.searchField.requestFocus();

            // Display keyboard
            listScreen.showKeyboard();

            // Update flag so we know search is visible
            listScreen.searchVisible = true;
        }
    }
}
