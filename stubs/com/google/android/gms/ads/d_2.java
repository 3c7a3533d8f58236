package com.google.android.gms.ads;

/**
 * Ads SDK stand-in (not rebuilt): no network; nothing ever loads or shows.
 * The ad request builder under its short name; a() builds the request.
 */
public class d_2 {
    public b_2 a() {
        return new b_2();
    }
}
