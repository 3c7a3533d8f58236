package com.google.android.gms.ads;

/**
 * Ads SDK stand-in (not rebuilt): no network; nothing ever loads or shows.
 * Base of the ad event forwarders in com.google.a.a.a: a() a(int) b() c() d() e().
 */
public abstract class a_2 {
    public abstract void a();

    public abstract void a(int errorCode);

    public abstract void b();

    public abstract void c();

    public abstract void d();

    public abstract void e();
}
