/*
 * Adapts the ad view's AdListener callbacks for a banner to a MediationBannerListener. Each of the
 * six callbacks calls the listener method of the same name once, and onAdFailedToLoad passes its
 * error code through unchanged. Both fields are set once in the constructor and read on every
 * callback, so a null listener only fails when the first ad event arrives.
 */
package com.google.ads.mediation;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.internal.aw;

/**
 * Forwards each callback of a banner to the listener, with the adapter as first argument.
 */
final class BannerListenerForwarder
  extends AdListener
  implements aw
{
  final AbstractAdViewAdapter adapter;
  final MediationBannerListener listener;
  
  public BannerListenerForwarder(AbstractAdViewAdapter adapter, MediationBannerListener listener)
  {
    this.adapter = adapter;
    this.listener = listener;
  }
  
  @Override
  public void onAdClosed()
  {
    this.listener.onAdClosed(this.adapter);
  }
  
  @Override
  public void onAdFailedToLoad(int errorCode)
  {
    // The error code is passed on exactly as received, with no mapping in between.
    this.listener.onAdFailedToLoad(this.adapter, errorCode);
  }
  
  @Override
  public void onAdLeftApplication()
  {
    this.listener.onAdLeftApplication(this.adapter);
  }
  
  @Override
  public void onAdLoaded()
  {
    this.listener.onAdLoaded(this.adapter);
  }
  
  @Override
  public void onAdOpened()
  {
    this.listener.onAdOpened(this.adapter);
  }
  
  @Override
  public void onAdClicked()
  {
    this.listener.onAdClicked(this.adapter);
  }
}
