/*
 * On release of the back key, finishes RemoveAdsActivity.instance and reports the prompt's title
 * and index to its callback with false.
 */
package com.lorvilor.blooddiet;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {
	PromptDialog parent;

	BackKeyListener(PromptDialog dialog) {
		parent = dialog;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
			RemoveAdsActivity.instance.finish();
			
			parent.callback.select(parent.title, parent.index, false);
			
		}

		// Every key is consumed, so the dialog never cancels itself.
		return true;
	}
}
