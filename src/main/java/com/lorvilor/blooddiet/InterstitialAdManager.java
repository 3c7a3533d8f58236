/*
 * Handles one interstitial and a banner refresh loop. requestAd builds a new InterstitialAd per
 * request and attaches an InterstitialAdListener, which updates adLoaded and may call
 * showInterstitial. showInterstitial shows a loaded ad; if none is loaded, it fires the
 * AdClosedCallback at once, so the caller goes on either way. loadAndSchedule loads the banner
 * when a network is available and posts AdRecallRunnable again: 30 s after a load, or 10 s while
 * offline.
 */
package com.lorvilor.blooddiet;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAdManager {
    private Context context;
    private InterstitialAd interstitial;
    boolean pendingShow = false;
    boolean adLoaded = false;
    AdClosedCallback callback = null;
    /**
     * new Handler() binds to the Looper of the thread that builds this manager, and the refresh
     * task runs there.
     */
    private final Handler handler = new Handler();
    private int currentDelayMs = 3000;
    private int refreshDelayMs = 30000;
    private int retryDelayMs = 10000;
    /**
     * A single instance, so removeCallbacks can cancel the pending refresh.
     */
    private Runnable refreshTask =    new AdRecallRunnable(this);
    private AdView adView;

    public InterstitialAdManager(Context _context)
    {
        context=_context;
        adLoaded=false;

    }

    // Display error message based on returned error code
    String errorMessage(int errorCode) {
        String errorMessage = "";
        // Codes 0 to 3 are named; any other code leaves the message at its initial value.
        switch (errorCode) {

            case 0:
                errorMessage = "Internal error";
                break;
            case 1:
                errorMessage = "Invalid request";
                break;
            case 2:
                errorMessage = "Network Error";
                break;
            case 3:
                errorMessage = "No fill";
                break;
        }
        return errorMessage;
    }

    final void loadAndSchedule() {
        // Load another ad if there is a network connection
        if (isNetworkAvailable()) {

            // Construct an Ad request
            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            // Start loading one
            adView.loadAd(adRequest);
            // After a load request, the next refresh waits 30000 ms.
            currentDelayMs = refreshDelayMs;
        } else {
            // With no connection, it tries again sooner, after 10000 ms.
            currentDelayMs = retryDelayMs;
        }
        // Removing before posting keeps at most one refresh pending, even when loadAndSchedule is
        // called both from outside and by the runnable.
        handler.removeCallbacks(refreshTask);
        handler.postDelayed(refreshTask, currentDelayMs);
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        // getActiveNetworkInfo returns null when there is no network, so the null check comes
        // first.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable();
    }

    public void showInterstitial() {
        pendingShow = true;
        // adLoaded is cleared because a shown interstitial is spent; the next ad needs another
        // requestAd.
        adLoaded = false;

        if (interstitial.isLoaded()) {
            interstitial.show();
        } else {
            Log.e("interstitial Ad", "No Ad");
            // With no ad ready, the callback fires right away, so the caller's close path still
            // runs.
            if (callback != null) {
                callback.onAdClosed();
            }
        }
    }

    public void setCallback(AdClosedCallback theCallback) {
        this.callback = theCallback;
    }

    public void requestAd(String adKey, boolean showAd) {

        // Each request resets both flags and replaces the previous interstitial and its listener.
        adLoaded = false;
        pendingShow = true;

        interstitial = new InterstitialAd(context);
        interstitial.setAdUnitId(adKey);
        interstitial.loadAd(new AdRequest.Builder().build());

        interstitial.setAdListener(new InterstitialAdListener(this, showAd, adKey));


    }
}
