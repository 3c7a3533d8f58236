package com.lorvilor.blooddiet;

import android.view.View;

//*************************************************************
// Show or hide the search function
//*************************************************************
class FamilySearchToggleListener implements View.OnClickListener{
    final Food_detail_for_family detailScreen;
    FamilySearchToggleListener(Food_detail_for_family detailScreen) {
        this.detailScreen = detailScreen;
    }

    public void onClick(View v) {
        // Check if search box is visible
        if (detailScreen.searchVisible) {
            // Toggle bar layout
            detailScreen.headerText.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the field's space in the layout, so the header does not shift.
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
        } else {
            // Toggle bar layout
            detailScreen.headerText.setVisibility(View.INVISIBLE);
            detailScreen.searchField.setVisibility(View.VISIBLE);
            detailScreen.headerLayout.setVisibility(View.INVISIBLE);
            detailScreen.searchLayout.setVisibility(View.VISIBLE);

            // Toggle buttons
            detailScreen.hideButton.setVisibility(View.VISIBLE);
            // GONE frees the button's space while searching; the hide branch brings it back with
            // VISIBLE.
            detailScreen.searchButton.setVisibility(View.GONE);

            // Focus in text field
            detailScreen.searchField.requestFocus();

            // Display keyboard
            detailScreen.showKeyboard();

            // Update flag so we know search is visible
            detailScreen.searchVisible = true;
        }
    }
}
