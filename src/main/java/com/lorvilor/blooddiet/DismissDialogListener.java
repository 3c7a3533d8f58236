package com.lorvilor.blooddiet;

import android.content.DialogInterface;

/**
 * The button pressed does not matter; every click makes the same drawer refresh.
 */
class DismissDialogListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	DismissDialogListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		GlobalClass.drawerAdapter.notifyDataSetChanged();
	}
}
