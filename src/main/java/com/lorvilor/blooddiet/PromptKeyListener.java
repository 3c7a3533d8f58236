package com.lorvilor.blooddiet;

import android.content.DialogInterface;
import android.view.KeyEvent;

class PromptKeyListener implements DialogInterface.OnKeyListener
{
	final PromptDialog dialog;

	PromptKeyListener(PromptDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
	{
		// Every key returns true and is consumed, so back never reaches the cancel path. Back,
		// once released, finishes RemoveAdsActivity, then reports not confirmed.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP)
		{
			RemoveAdsActivity.instance.finish();
			this.dialog.callback.select(this.dialog.title, this.dialog.index, false);
		}

		return true;
	}
}
