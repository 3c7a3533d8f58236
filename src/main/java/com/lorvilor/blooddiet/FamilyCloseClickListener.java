/*
 * Close button handler for the family food detail screen: each click finishes that
 * Food_detail_for_family activity, which returns the user to the screen beneath it.
 */
package com.lorvilor.blooddiet;

import android.view.View;

//*************************************************************
// Close screen button click listener
//*************************************************************
class FamilyCloseClickListener  implements View.OnClickListener{

    final Food_detail_for_family detailScreen;

    FamilyCloseClickListener(Food_detail_for_family detailScreen) {
        this.detailScreen = detailScreen;
    }

    public void onClick(View v) {
        // Close activity
        detailScreen.finish();
    }
}
