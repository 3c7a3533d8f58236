package com.google.android.gms.ads.c;

/**
 * Ads SDK stand-in (not rebuilt): no network; nothing ever loads or shows.
 * The second mediation listener type, with the same events as d.
 */
public interface f extends d {
}
