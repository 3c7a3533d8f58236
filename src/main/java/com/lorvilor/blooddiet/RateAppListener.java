/*
 * Opens this app's store listing when its dialog button is tapped. It tries a market: URI first;
 * if starting that activity throws, it opens a web page for the same id instead, and a failure of
 * that fallback is ignored.
 */
package com.lorvilor.blooddiet;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class RateAppListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	RateAppListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			Intent rateIntent = new Intent(Intent.ACTION_VIEW);
			rateIntent.setData(Uri
					.parse("market://details?id=com.lorvilor.blooddiet"));
			activity.startActivity(rateIntent);
			GlobalClass.drawerAdapter.notifyDataSetChanged();
		} catch (Exception e) {
			try {
				Uri uri = Uri
						.parse("https://market.android.com/details?id=com.lorvilor.blooddiet");
				Intent i = new Intent(Intent.ACTION_VIEW, uri);
				activity.startActivity(i);
			} catch (Exception exc) {
			}
		}
	}
}
