/*
 * Handler task that calls loadAndSchedule, which loads a banner and posts this task again.
 */
package com.lorvilor.blooddiet;

import android.util.Log;

class AdRecallRunnable implements Runnable {
    final InterstitialAdManager manager;
    AdRecallRunnable(InterstitialAdManager manager) {
        this.manager = manager;
    }

    public void run() {
        Log.v("Ads", "Recall");
        manager.loadAndSchedule();
    }
}
