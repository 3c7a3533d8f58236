package com.google.android.gms.ads;

import android.content.Context;

/**
 * Ads SDK stand-in (not rebuilt): no network; nothing ever loads or shows.
 * A full-screen ad that never fills: isLoaded() is always false and show()
 * shows nothing.
 */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
