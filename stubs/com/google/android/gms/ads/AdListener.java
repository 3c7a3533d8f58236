package com.google.android.gms.ads;

/**
 * Ads SDK stand-in (not rebuilt): no network; nothing ever loads or shows.
 * Listener for ad events: a() closed, b() left the app, c() loaded, onAdFailedToLoad(int).
 */
public class AdListener {
    public void a() {
    }

    public void b() {
    }

    public void c() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
