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
    public void onAdClosed() {
        // Call default listener
        super.onAdClosed();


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
    public void onAdLeftApplication() {
        // Call default listener
        super.onAdLeftApplication();
    }

    /**
     * Shows the banner only when billingClient reports no purchase; otherwise its visibility is
     * left unchanged.
     */
    @Override
    public void onAdLoaded() {

        // Call default listener
        super.onAdLoaded();

        // Determine if premium purchase has been made
        if (!GlobalClass.billingClient.isPurchased())
            listScreen.adView.setVisibility(View.VISIBLE);
    }
}
