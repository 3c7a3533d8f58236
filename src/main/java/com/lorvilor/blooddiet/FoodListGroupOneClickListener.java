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
     * Clears the other two flags before toggling adShown, so at most one group is ever expanded.
     */
    public void onClick(View v) {
        listScreen.flagH=false;
        listScreen.hasNetwork=false;
        GlobalClass.scrollPosition = 1;
        listScreen.hideLabels();
        if(listScreen.adShown)
        {
            listScreen.adShown=false;
        }
        else
        {
            listScreen.adShown=true;
            listScreen.neutralLabel.setVisibility(View.VISIBLE);
        }
        listScreen.adapter.notifyDataSetChanged();
    }
}
