package com.google.android.gms.ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;

/**
 * Ads SDK stand-in (not rebuilt): no network; nothing ever loads or shows.
 * Mediation listener that BannerListenerForwarder passes its events to.
 */
public interface MediationBannerListener {
    void onAdLoaded(AbstractAdViewAdapter adapter);

    void onAdFailedToLoad(AbstractAdViewAdapter adapter, int errorCode);

    void onAdLeftApplication(AbstractAdViewAdapter adapter);

    void onAdClosed(AbstractAdViewAdapter adapter);

    void onAdOpened(AbstractAdViewAdapter adapter);

    void onAdClicked(AbstractAdViewAdapter adapter);
}
