/*
 * Reports the prompt's title and index to its callback with true, whichever dialog button was
 * clicked.
 */
package com.lorvilor.blooddiet;

import android.content.DialogInterface;

class PositiveClickListener implements DialogInterface.OnClickListener {
	PromptDialog parent;

	PositiveClickListener(PromptDialog dialog) {
		parent = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		parent.callback.select(parent.title, parent.index, true);
	}
}
