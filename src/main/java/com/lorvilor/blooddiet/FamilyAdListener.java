package com.lorvilor.blooddiet;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Controls the banner's visibility: hidden when loading fails, and shown only while no premium
 * purchase is recorded.
 */
class FamilyAdListener extends AdListener {
    final Food_detail_for_family detailScreen;

    FamilyAdListener(Food_detail_for_family detailScreen) {
        this.detailScreen = detailScreen;
    }

    @Override
    public void onAdClosed() {
        // Call default listener
        super.onAdClosed();

        // Hide Ad view
        detailScreen.adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Call default listener
        super.onAdFailedToLoad(errorCode);

        // Hide Ad view
        detailScreen.adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLeftApplication() {
        // Call default listener
        super.onAdLeftApplication();

    }

    /**
     * The banner becomes visible here only when billingClient reports no purchase; after a
     * purchase its visibility is left as it was.
     */
    @Override
    public void onAdLoaded() {

        // Call default listener
        super.onAdLoaded();

        // Determine if premium purchase has been made
        if (!GlobalClass.billingClient.isPurchased())
            detailScreen.adView.setVisibility(View.VISIBLE);
    }
}
