/*
 * Handles the positive button at most once per prompt. confirmed is set before the callback runs,
 * so repeat clicks are ignored even if the callback throws, and that exception is swallowed.
 */
package com.lorvilor.blooddiet;

import android.content.DialogInterface;

class PromptConfirmListener implements DialogInterface.OnClickListener
{
	final PromptDialog dialog;

	PromptConfirmListener(PromptDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		if (!this.dialog.confirmed)
		{
			this.dialog.confirmed = true;

			try
			{
				this.dialog.callback.select(this.dialog.title, this.dialog.index, true);
			}
			catch (Exception e)
			{

			}
		}
	}
}
