package com.lorvilor.blooddiet;

import android.view.View;

//*************************************************************
// Expand or collapse this group
//*************************************************************
class FamilyGroupOneClickListener implements View.OnClickListener{
    final Food_detail_for_family detailScreen;
    FamilyGroupOneClickListener(Food_detail_for_family detailScreen) {
        this.detailScreen = detailScreen;
    }

    /**
     * The group flags form one selection: clearing groupTwoExpanded first keeps group two from staying
     * open beside group one.
     */
    public void onClick(View v) {

        detailScreen.groupTwoExpanded=false;

        GlobalClass.selectedStatus = 1;
        detailScreen.hideLabels();
        // A second tap collapses the group with every label hidden; a first tap shows only the
        // neutral label.
        if(detailScreen.groupOneExpanded)
        {
            detailScreen.groupOneExpanded=false;
        }
        else
        {
            detailScreen.groupOneExpanded=true;
            detailScreen.neutralLabel.setVisibility(View.VISIBLE);
        }
        detailScreen.adapter.notifyDataSetChanged();
    }
}
