/*
 * Callback fired when an interstitial closes or none could be shown.
 */
package com.lorvilor.blooddiet;

public interface AdClosedCallback {

    public void onAdClosed();
}
