/*
 * Adapts the ad view's AdListener callbacks for an interstitial to a
 * MediationInterstitialListener. Each of the six callbacks becomes one call on the listener, with
 * the stored adapter prepended and any error code kept as is. Both final fields are fixed in the
 * constructor, so one forwarder always reports for the same adapter and listener pair.
 */
package com.google.ads.mediation;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.internal.aw;

/**
 * Same forwarding as BannerListenerForwarder, but to an interstitial listener.
 */
final class InterstitialListenerForwarder
  extends AdListener
  implements aw
{
  final AbstractAdViewAdapter adapter;
  final MediationInterstitialListener listener;
  
  public InterstitialListenerForwarder(AbstractAdViewAdapter adapter, MediationInterstitialListener listener)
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
    // The error code goes through untouched, so the listener sees the same value the ad view
    // reported.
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
