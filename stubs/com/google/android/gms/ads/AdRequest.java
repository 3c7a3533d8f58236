package com.google.android.gms.ads;

/**
 * Ads SDK stand-in (not rebuilt): no network; nothing ever loads or shows.
 * An ad request; Builder.build() makes one.
 */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
