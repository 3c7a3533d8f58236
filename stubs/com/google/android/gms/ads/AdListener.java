package com.google.android.gms.ads;

/**
 * Ads SDK stand-in (not rebuilt): no network; nothing ever loads or shows.
 * Listener for ad events; the stand-in never calls it.
 */
public class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }
}
