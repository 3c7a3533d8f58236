package com.lorvilor.blooddiet;

import android.view.View;

/**
 * Expand or collapse this group
 */
class FoodListGroupTwoClickListener implements View.OnClickListener{
    final FragmentFoodDetailList listScreen;
    FoodListGroupTwoClickListener(FragmentFoodDetailList listScreen) {
        this.listScreen = listScreen;
    }

    /**
     * Clears allExpanded and groupOneExpanded before toggling groupTwoExpanded, so only this group can stay expanded.
     */
    public void onClick(View v) {
        GlobalClass.selectedStatus = 2;
        listScreen.allExpanded=false;
        listScreen.groupOneExpanded=false;
        listScreen.hideLabels();
        if(listScreen.groupTwoExpanded)
        {
            listScreen.groupTwoExpanded=false;
        }
        else
        {
            listScreen.groupTwoExpanded=true;
            listScreen.beneficialLabel.setVisibility(View.VISIBLE);
        }
        listScreen.adapter.notifyDataSetChanged();
    }
}
