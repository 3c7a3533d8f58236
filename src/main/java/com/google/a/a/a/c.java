package com.google.a.a.a;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.c.f;
import com.google.android.gms.internal.aw;

/**
 * Same forwarding as class b, but to a listener of type f. a() reaches c(), c() reaches a(), and
 * the rest keep their names.
 */
final class c
  extends a_2
  implements aw
{
  final f b;
  final a a;
  
  public c(a adapter, f listener)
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
