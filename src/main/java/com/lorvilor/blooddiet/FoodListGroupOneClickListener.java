package com.lorvilor.blooddiet;

import android.view.View;

/**
 * Expand or collapse this group
 */
class FoodListGroupOneClickListener implements View.OnClickListener{
    final FragmentFoodDetailList listScreen;
    FoodListGroupOneClickListener(FragmentFoodDetailList listScreen) {
        this.listScreen = listScreen;
    }

    /**
     * Clears the other two flags before toggling groupOneExpanded, so at most one group is ever expanded.
     */
    public void onClick(View v) {
        listScreen.allExpanded=false;
        listScreen.groupTwoExpanded=false;
        GlobalClass.selectedStatus = 1;
        listScreen.hideLabels();
        if(listScreen.groupOneExpanded)
        {
            listScreen.groupOneExpanded=false;
        }
        else
        {
            listScreen.groupOneExpanded=true;
            listScreen.neutralLabel.setVisibility(View.VISIBLE);
        }
        listScreen.adapter.notifyDataSetChanged();
    }
}
