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
     * flagH, adShown and hasNetwork act as one exclusive selection: the other two are cleared,
     * then this one toggles.
     */
    public void onClick(View v) {
        // If All foods clicked
        GlobalClass.scrollPosition = 0;
        listScreen.adShown=false;
        listScreen.hasNetwork=false;
        listScreen.hideLabels();
        if(listScreen.flagH)
        {
            listScreen.flagH=false;
        }
        else
        {
            listScreen.flagH=true;
            listScreen.avoidLabel.setVisibility(View.VISIBLE);
        }
        // Refresh so the list reflects the new flags.
        listScreen.adapter.notifyDataSetChanged();
    }

}
