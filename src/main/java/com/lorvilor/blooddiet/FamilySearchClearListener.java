package com.lorvilor.blooddiet;

import android.view.View;

//*************************************************************
// Clear and hide the search field
//*************************************************************
class FamilySearchClearListener implements View.OnClickListener{
    final Food_detail_for_family detailScreen;
    FamilySearchClearListener(Food_detail_for_family detailScreen) {
        this.detailScreen = detailScreen;
    }

    /**
     * Always closes the search, unlike the toggle. It repeats the toggle's hide branch, so change
     * both together to keep the bar consistent.
     */
    public void onClick(View v) {
        // Toggle bar layout
        detailScreen.headerText.setVisibility(View.VISIBLE);
        detailScreen.searchField.setVisibility(View.INVISIBLE);
        detailScreen.headerLayout.setVisibility(View.VISIBLE);
        detailScreen.searchLayout.setVisibility(View.INVISIBLE);

        // Toggle buttons
        detailScreen.hideButton.setVisibility(View.INVISIBLE);
        detailScreen.searchButton.setVisibility(View.VISIBLE);

        // Clear the search term
        detailScreen.searchField.setText("");

        // Hide keyboard
        detailScreen.hideKeyboard();

        // Update flag so we know search is no longer visible
        detailScreen.searchVisible = false;
    }
}
