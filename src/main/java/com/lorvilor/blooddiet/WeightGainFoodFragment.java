/*
 * Inflates weight_gain_food, fills its text view with an HTML bullet list chosen by
 * GlobalClass.selectedGroup, and then records 11 in GlobalClass.selectedIndex. selectedGroup must
 * be non-null, since equals is called on it. toolbarTitle must be set whenever the group matches
 * one of the four cases.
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
 * Shows the weight-gain food list for the blood group held in GlobalClass.selectedGroup and sets the
 * toolbar title to match.
 */
public class WeightGainFoodFragment extends Fragment
{
	/**
	 * An instance field, so when the group matches no case, a later onCreateView reuses the
	 * previous list and a first one leaves it null.
	 */
	String foodListHtml;

	public WeightGainFoodFragment()
	{
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState)
	{
		View root = inflater.inflate(R.layout.weight_gain_food, container, false);
		TextView txtWeightLosssGain = (TextView) root.findViewById(R.id.txtWeightLosssGain);
		
		// selectedGroup must be exactly "A", "B", "AB" or "O". Any other value leaves the title
		// unchanged and foodListHtml unassigned.
		if (GlobalClass.selectedGroup.equals("A"))
		{
			GlobalClass.toolbarTitle.setText("Blood Group A");
			// Each later item opens with <br/> after the previous item's trailing <br/>, leaving a
			// blank line between bullets. Only the A list has no leading break, so the B, AB and O
			// lists start one line lower.
			foodListHtml = "<font color=\"#b21928\">\u2022</font>&nbsp; Meat <br/>"
					+ "<font color=\"#b21928\"><br/>\u2022</font>&nbsp; Dairy foods <br/>"
					+ "<font color=\"#b21928\"><br/>\u2022</font>&nbsp; Kidney beans <br/>"
					+ "<font color=\"#b21928\"><br/>\u2022</font>&nbsp; Lima beans <br/>"
					+ "<font color=\"#b21928\"><br/>\u2022</font>&nbsp; Wheat";
		}
		else if (GlobalClass.selectedGroup.equals("B"))
		{
			GlobalClass.toolbarTitle.setText("Blood Group B");
			foodListHtml = "<font color=\"#b21928\"><br/>\u2022</font>&nbsp; Sweetcorn <br/>"
					+ "<font color=\"#b21928\"><br/>\u2022</font>&nbsp; Peanuts <br/>"
					+ "<font color=\"#b21928\"><br/>\u2022</font>&nbsp; Sesame seeds <br/>"
					+ "<font color=\"#b21928\"><br/>\u2022</font>&nbsp; Buckwheat <br/>"
					+ "<font color=\"#b21928\"><br/>\u2022</font>&nbsp; Wheat";
		}
		else if (GlobalClass.selectedGroup.equals("AB"))
		{
			GlobalClass.toolbarTitle.setText("Blood Group AB");
			foodListHtml = "<font color=\"#b21928\"><br/>\u2022</font>&nbsp; Red meat <br/>"
					+ "<font color=\"#b21928\"><br/>\u2022</font>&nbsp; Kidney beans <br/>"
					+ "<font color=\"#b21928\"><br/>\u2022</font>&nbsp; Seeds <br/>"
					+ "<font color=\"#b21928\"><br/>\u2022</font>&nbsp; Sweetcorn <br/>"
					+ "<font color=\"#b21928\"><br/>\u2022</font>&nbsp; Buckwheat";
		}
		else if (GlobalClass.selectedGroup.equals("O"))
		{
			GlobalClass.toolbarTitle.setText("Blood Group O");
			foodListHtml = "<font color=\"#b21928\"><br/>\u2022</font>&nbsp; Kidney beans <br/>"
					+ "<font color=\"#b21928\"><br/>\u2022</font>&nbsp; Cabbage <br/>"
					+ "<font color=\"#b21928\"><br/>\u2022</font>&nbsp; Brussel sprout <br/>"
					+ "<font color=\"#b21928\"><br/>\u2022</font>&nbsp; Cauliflower ";
		}

		// Any exception from parsing or from loading the font is swallowed; the text is set before
		// the font, so a font failure still leaves the list shown.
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

		// Set after the try, whatever the group or outcome.
		GlobalClass.selectedIndex = 11;
		return root;
	}

}
