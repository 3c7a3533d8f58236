/*
 * Listener created for each interstitial request. It keeps manager.adLoaded in step with the ad's
 * state, passes closes on to the manager's callback, requests again on failure, and can show the
 * ad the moment it loads.
 */
package com.lorvilor.blooddiet;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    final InterstitialAdManager manager;
    final boolean showOnLoad;
    final String adUnitKey;

    InterstitialAdListener(InterstitialAdManager manager, boolean showOnLoad, String adUnitKey) {
        this.manager = manager;
        this.showOnLoad = showOnLoad;
        this.adUnitKey = adUnitKey;
    }

    @Override
    public void onAdClosed() {
        Log.d("interstitial Ad", "Closed");
        manager.adLoaded = false;
        if (manager.callback != null) {
            manager.callback.onAdClosed();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);

        // Request a new ad right away
        manager.adLoaded = false;
        // Requests again at once with the same key and showOnLoad flag, so every failure starts
        // another load.
        manager.requestAd(adUnitKey, showOnLoad);

        // Display error code
        Log.d("Ads", "onAdFailedToLoad: " + manager.errorMessage(errorCode));
    }

    @Override
    public void onAdLoaded() {
        Log.v("interstitial Ad", "Loaded");
        manager.adLoaded = true;
        // requestAd always sets pendingShow, so this shows the ad on load whenever showOnLoad was
        // true and no show has cleared it since.
        if (showOnLoad && manager.pendingShow) {
            manager.showInterstitial();
        }
    }
}
