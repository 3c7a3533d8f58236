/*
 * Reports a cancel of the two-button prompt through select(title, index, false) on the prompt's
 * callback.
 */
package com.lorvilor.blooddiet;

import android.content.DialogInterface;

class PromptCancelListener implements DialogInterface.OnCancelListener
{
	final PromptDialog dialog;

	PromptCancelListener(PromptDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public void onCancel(DialogInterface dialog2)
	{
		dialog.callback.select(dialog.title, dialog.index, false);
	}
}
