package com.google.a.a.a;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.c.d;
import com.google.android.gms.internal.aw;

/**
 * Forwards each callback to the listener with the adapter as first argument. Names do not line up
 * one to one: c() calls a(), a() calls c().
 */
final class b
  extends a_2
  implements aw
{
  final a a;
  final d b;
  
  public b(a adapter, d listener)
  {
    this.a = adapter;
    this.b = listener;
  }
  
  @Override
  public void a()
  {
    this.b.c(this.a);
  }
  
  @Override
  public void a(int paramInt)
  {
    this.b.a(this.a, paramInt);
  }
  
  @Override
  public void b()
  {
    this.b.b(this.a);
  }
  
  @Override
  public void c()
  {
    this.b.a(this.a);
  }
  
  @Override
  public void d()
  {
    this.b.d(this.a);
  }
  
  @Override
  public void e()
  {
    this.b.e(this.a);
  }
}
