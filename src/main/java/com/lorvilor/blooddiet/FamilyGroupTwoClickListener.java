/*
 * Toggles group two on the family detail screen: it sets selectedStatus to 2, collapses group one,
 * hides labels, then collapses group two or expands it with the beneficial label, and redraws.
 */
package com.lorvilor.blooddiet;

import android.view.View;

//*************************************************************
// Expand or collapse this group
//*************************************************************
class FamilyGroupTwoClickListener implements View.OnClickListener{
    final Food_detail_for_family detailScreen;
    FamilyGroupTwoClickListener(Food_detail_for_family detailScreen) {
        this.detailScreen = detailScreen;
    }

    public void onClick(View v) {

        // Set on every click, including one that collapses group two.
        GlobalClass.selectedStatus = 2;
        // Clearing groupOneExpanded first keeps group one from staying open beside group two.
        detailScreen.groupOneExpanded=false;
        detailScreen.hideLabels();
        if(detailScreen.groupTwoExpanded)
        {
            detailScreen.groupTwoExpanded=false;

        }
        else
        {
            detailScreen.groupTwoExpanded=true;
            detailScreen.beneficialLabel.setVisibility(View.VISIBLE);

        }
        // The adapter is told to redraw only after all flags are final.
        detailScreen.adapter.notifyDataSetChanged();
    }
}
