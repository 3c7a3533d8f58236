package com.lorvilor.blooddiet;

import android.view.View;

import com.google.android.gms.ads.AdListener;

// Ad Settings
class FoodListAdListener extends AdListener {
    /**
     * The banner starts hidden after a load failure and is shown only while no premium purchase is
     * recorded.
     */
    final FragmentFoodDetailList listScreen;

    FoodListAdListener(FragmentFoodDetailList listScreen) {
        this.listScreen = listScreen;
    }

    @Override
    public void a() {
        // Call default listener
        super.a();


        // Hide Ad view
        listScreen.adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

        // Call default listener
        super.onAdFailedToLoad(errorCode);

        // Hide Ad view
        listScreen.adView.setVisibility(View.GONE);
    }

    @Override
    public void b() {
        // Call default listener
        super.b();
    }

    /**
     * Shows the banner only when billingClient reports no purchase; otherwise its visibility is
     * left unchanged.
     */
    @Override
    public void c() {

        // Call default listener
        super.c();

        // Determine if premium purchase has been made
        if (!GlobalClass.billingClient.isPurchased())
            listScreen.adView.setVisibility(View.VISIBLE);
    }
}
