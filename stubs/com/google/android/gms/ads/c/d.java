package com.google.android.gms.ads.c;

import com.google.a.a.a.a;

/**
 * Ads SDK stand-in (not rebuilt): no network; nothing ever loads or shows.
 * Mediation listener that the forwarders in com.google.a.a.a pass their events to.
 */
public interface d {
    void a(a adapter);

    void a(a adapter, int errorCode);

    void b(a adapter);

    void c(a adapter);

    void d(a adapter);

    void e(a adapter);
}
