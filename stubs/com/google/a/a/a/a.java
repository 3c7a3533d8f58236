package com.google.a.a.a;

/**
 * Ads SDK stand-in (not rebuilt): no network; nothing ever loads or shows.
 * The mediation adapter that the forwarders b and c pass to their listeners.
 */
public class a {
}
