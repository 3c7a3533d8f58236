/*
 * Single shared instance that owns one InterstitialAdManager and requests interstitials using the
 * ad unit key from string resources.
 */
package com.lorvilor.blooddiet;

import android.content.Context;

public class InterstitialAdHelper {
    private static InterstitialAdHelper instance = null;
    private Context appContext;
    private InterstitialAdManager adManager;

    private InterstitialAdHelper(Context context) {
        // Only the application context is kept, so this long-lived instance holds no Activity.
        this.appContext = context.getApplicationContext();
        adManager = new InterstitialAdManager(this.appContext);
    }

    public static InterstitialAdHelper getInstance(Context context) {
        if (instance == null) {
            instance = new InterstitialAdHelper(context);
        }
        return instance;
    }

    public void loadInterstitial() {

        // Passing false means the listener never shows the ad as soon as it loads.
        adManager.requestAd(appContext.getResources().getString(R.string.inter_admob_key),false);


    }

    public void showAndReloadInterstitial() {
        adManager.showInterstitial();

        // The next request replaces the manager's interstitial right after showing the current
        // one.
        adManager.requestAd(appContext.getResources().getString(R.string.inter_admob_key),false);

    }
}
