package com.lorvilor.blooddiet;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Hides the banner on a() and when loading fails. It shows the banner on c() only while no
 * purchase is recorded.
 */
class AdVisibilityListener extends AdListener {

	final MainActivity activity;

	AdVisibilityListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
		super.a();
		activity.adView.setVisibility(View.GONE);
	}

	@Override
	public void onAdFailedToLoad(int i) {
		super.onAdFailedToLoad(i);
		activity.adView.setVisibility(View.GONE);
	}

	@Override
	public void b() {
		super.b();

	}

	@Override
	public void c() {
		super.c();
		// Once PurchasePrefs reports a purchase, ads stay hidden even if c() fires again.
		if (!GlobalClass.billingClient.isPurchased())
			activity.adView.setVisibility(View.VISIBLE);
	}
}
