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
     * Clears flagH and adShown before toggling hasNetwork, so only this group can stay expanded.
     */
    public void onClick(View v) {
        GlobalClass.scrollPosition = 2;
        listScreen.flagH=false;
        listScreen.adShown=false;
        listScreen.hideLabels();
        if(listScreen.hasNetwork)
        {
            listScreen.hasNetwork=false;
        }
        else
        {
            listScreen.hasNetwork=true;
            listScreen.beneficialLabel.setVisibility(View.VISIBLE);
        }
        listScreen.adapter.notifyDataSetChanged();
    }
}
