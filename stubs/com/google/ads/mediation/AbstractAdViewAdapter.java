package com.google.ads.mediation;

/**
 * Ads SDK stand-in (not rebuilt): no network; nothing ever loads or shows.
 * The mediation adapter that the listener forwarders pass to their listeners.
 */
public class AbstractAdViewAdapter {
}
