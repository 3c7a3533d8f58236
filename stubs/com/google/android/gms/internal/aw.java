package com.google.android.gms.internal;

/**
 * Ads SDK stand-in (not rebuilt): no network; nothing ever loads or shows.
 * Marker type of the ad event forwarders.
 */
public interface aw {
}
