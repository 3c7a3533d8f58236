/*
 * Holds the settings of one prompt and builds an AlertDialog from them in show(). The listener
 * classes read title, index, callback, activity and confirmed back from this object. The titles
 * "Donate & Remove Ads" and "Reset Settings" get positive and negative buttons with
 * PromptConfirmListener, PromptCloseListener, PromptCancelListener and PromptKeyListener. Any
 * other title gets only a positive button with other listeners.
 */
package com.lorvilor.blooddiet;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public class PromptDialog
{
	String title;
	String[] options;
	Context context;
	int index = 0;
	DialogResultListener callback;
	String positiveLabel = "";
	/**
	 * Static, so it is shared by all instances and rewritten by each show().
	 */
	public static String negativeLabel = "Cancel";
	String detailText = "";
	Activity activity;
	boolean confirmed;
	String message = "";

	public PromptDialog(Activity activity, Context context, String title,
			String message, String[] options, int index, DialogResultListener callback,
			String positiveLabel, String detailText)
	{
		this.title = title;
		this.options = options;
		this.context = context;
		// Stored one lower than passed; an index of 3 is reported to the callback as 2.
		this.index = index - 1;
		this.callback = callback;
		this.positiveLabel = positiveLabel;
		this.detailText = detailText;
		this.message = message;
		this.activity = activity;
		confirmed = false;
	}

	public void show()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		if (MainActivity.removeAdsSource == 2)
			negativeLabel = "Close";
		else
			negativeLabel = "Cancel";

		if (!title.equals("Donate & Remove Ads") && !title.equals("Reset Settings"))
		{
			builder.setCancelable(true).setTitle(title).setMessage(message)
					.setPositiveButton(positiveLabel, new PositiveClickListener(this))
					.setOnCancelListener(new PromptBackCancelListener(this));

			builder.setOnKeyListener(new BackKeyListener(this));
		}
		else
		{
			builder.setCancelable(true).setTitle(title).setMessage(message)
					.setPositiveButton(positiveLabel, new PromptConfirmListener(this))
					.setNegativeButton(negativeLabel, new PromptCloseListener(this))
					.setOnCancelListener(new PromptCancelListener(this));

			builder.setOnKeyListener(new PromptKeyListener(this));
		}

		builder.show();
	}
}
