/*
 * Inflates weight_loss_food and shows the weight-loss bullet list for GlobalClass.selectedGroup in
 * its text view, reading GlobalClass.toolbarTitle and selectedGroup as shared state. It then sets
 * GlobalClass.selectedIndex to 11, the same value the weight-gain screen sets.
 */
package com.lorvilor.blooddiet;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Shows the weight-loss food list for the blood group in GlobalClass.selectedGroup and updates the
 * toolbar title.
 */
public class WeightLossFoodFragment extends Fragment
{
	/**
	 * Kept across onCreateView calls on one instance, so a group that matches no case reuses the
	 * last list or leaves it null.
	 */
	String foodListHtml;

	public WeightLossFoodFragment()
	{
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState)
	{
		View root = inflater.inflate(R.layout.weight_loss_food, container, false);
		// Uses the same view id as the weight-gain layout, so both fragments fill their text the
		// same way.
		TextView txtWeightLosssGain = (TextView) root.findViewById(R.id.txtWeightLosssGain);

		// selectedGroup must be exactly "A", "B", "AB" or "O"; any other value leaves the toolbar
		// title unchanged, and a null value throws from equals.
		if (GlobalClass.selectedGroup.equals("A"))
		{
			GlobalClass.toolbarTitle.setText("Blood Group A");
			// Same HTML layout as the weight-gain lists: a coloured bullet, then &nbsp;, with
			// double breaks between items.
			foodListHtml = "<font color=\"#b21928\">\u2022</font>&nbsp; Vegetable oils <br/>"
					+ "<font color=\"#b21928\"><br/>\u2022</font>&nbsp; Soya foods";
		}
		else if (GlobalClass.selectedGroup.equals("B"))
		{
			GlobalClass.toolbarTitle.setText("Blood Group B");
			// Unlike the weight-gain B, AB and O lists, each list here begins without a leading
			// break.
			foodListHtml = "<font color=\"#b21928\">\u2022</font>&nbsp; Green vegetables <br/>"
					+ "<font color=\"#b21928\"><br/>\u2022</font>&nbsp; Meat <br/>"
					+ "<font color=\"#b21928\"><br/>\u2022</font>&nbsp; Liver <br/>"
					+ "<font color=\"#b21928\"><br/>\u2022</font>&nbsp; Eggs";
		}
		else if (GlobalClass.selectedGroup.equals("AB"))
		{
			GlobalClass.toolbarTitle.setText("Blood Group AB");
			foodListHtml = "<font color=\"#b21928\">\u2022</font>&nbsp; Tofu <br/>"
					+ "<font color=\"#b21928\"><br/>\u2022</font>&nbsp; Seafood <br/>"
					+ "<font color=\"#b21928\"><br/>\u2022</font>&nbsp; Green vegetable <br/>"
					+ "<font color=\"#b21928\"><br/>\u2022</font>&nbsp; Dairy products <br/>"
					+ "<font color=\"#b21928\"><br/>\u2022</font>&nbsp; Alkaline fruits <br/>"
					+ "<font color=\"#b21928\"><br/>\u2022</font>&nbsp; Pineapples";
		}
		else if (GlobalClass.selectedGroup.equals("O"))
		{
			GlobalClass.toolbarTitle.setText("Blood Group O");
			foodListHtml = "<font color=\"#b21928\">\u2022</font>&nbsp; Sea food <br/>"
					+ "<font color=\"#b21928\"><br/>\u2022</font>&nbsp; Iodized salt <br/>"
					+ "<font color=\"#b21928\"><br/>\u2022</font>&nbsp; Liver <br/>"
					+ "<font color=\"#b21928\"><br/>\u2022</font>&nbsp; Red meat <br/>"
					+ "<font color=\"#b21928\"><br/>\u2022</font>&nbsp; Spinach <br/>"
					+ "<font color=\"#b21928\"><br/>\u2022</font>&nbsp; Broccoli";
		}

		// Exceptions from parsing or font loading are swallowed; because the text is set first, a
		// font failure leaves the list visible without Roboto-Medium.
		try
		{
			txtWeightLosssGain.setText(Html.fromHtml(foodListHtml));
			Typeface roboto = Typeface.createFromAsset(getActivity().getAssets(),
					"Roboto-Medium.ttf");
			txtWeightLosssGain.setTypeface(roboto);
		}
		catch (Exception e)
		{
		}

		GlobalClass.selectedIndex = 11;
		return root;
	}

}
