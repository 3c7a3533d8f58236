/*
 * Handles the negative button: when MainActivity.removeAdsSource is 2 it finishes the prompt's
 * activity and MainActivity.instance, then always reports select with false.
 */
package com.lorvilor.blooddiet;

import android.content.DialogInterface;

class PromptCloseListener implements DialogInterface.OnClickListener
{
	final PromptDialog dialog;

	PromptCloseListener(PromptDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		if (MainActivity.removeAdsSource == 2)
		{
			this.dialog.activity.finish();
			MainActivity.instance.finish();
		}

		this.dialog.callback.select(this.dialog.title, this.dialog.index, false);
	}
}
