/*
 * Reports a cancel of the one-button prompt by calling the callback with the prompt's title, index
 * and false.
 */
package com.lorvilor.blooddiet;

import android.content.DialogInterface;

class PromptBackCancelListener implements DialogInterface.OnCancelListener
{
	final PromptDialog dialog;

	PromptBackCancelListener(PromptDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public void onCancel(DialogInterface dialog2)
	{
		dialog.callback.select(dialog.title, dialog.index, false);
	}
}
