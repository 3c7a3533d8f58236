package com.google.android.gms.ads;

/**
 * Ads SDK stand-in (not rebuilt): no network; nothing ever loads or shows.
 * An ad request; Builder.a() builds one.
 */
public class AdRequest extends b_2 {
    public static class Builder {
        public AdRequest a() {
            return new AdRequest();
        }
    }
}
