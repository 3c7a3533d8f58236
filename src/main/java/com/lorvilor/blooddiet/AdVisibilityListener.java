package com.lorvilor.blooddiet;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Hides the banner when closed and when loading fails. It shows the banner when loaded only while no
 * purchase is recorded.
 */
class AdVisibilityListener extends AdListener {

	final MainActivity activity;

	AdVisibilityListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		super.onAdClosed();
		activity.adView.setVisibility(View.GONE);
	}

	@Override
	public void onAdFailedToLoad(int i) {
		super.onAdFailedToLoad(i);
		activity.adView.setVisibility(View.GONE);
	}

	@Override
	public void onAdLeftApplication() {
		super.onAdLeftApplication();

	}

	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
		// Once PurchasePrefs reports a purchase, ads stay hidden even if onAdLoaded fires again.
		if (!GlobalClass.billingClient.isPurchased())
			activity.adView.setVisibility(View.VISIBLE);
	}
}
