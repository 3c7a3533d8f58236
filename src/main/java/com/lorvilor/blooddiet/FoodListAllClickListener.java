package com.lorvilor.blooddiet;

import android.view.View;

//*************************************************************
// Expand or collapse this group
//*************************************************************
class FoodListAllClickListener implements View.OnClickListener{
    final FragmentFoodDetailList listScreen;
    FoodListAllClickListener(FragmentFoodDetailList listScreen) {
        this.listScreen = listScreen;
    }

    /**
     * allExpanded, groupOneExpanded and groupTwoExpanded act as one exclusive selection: the other two are cleared,
     * then this one toggles.
     */
    public void onClick(View v) {
        // If All foods clicked
        GlobalClass.selectedStatus = 0;
        listScreen.groupOneExpanded=false;
        listScreen.groupTwoExpanded=false;
        listScreen.hideLabels();
        if(listScreen.allExpanded)
        {
            listScreen.allExpanded=false;
        }
        else
        {
            listScreen.allExpanded=true;
            listScreen.avoidLabel.setVisibility(View.VISIBLE);
        }
        // Refresh so the list reflects the new flags.
        listScreen.adapter.notifyDataSetChanged();
    }

}
