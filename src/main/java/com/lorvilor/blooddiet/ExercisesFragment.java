/*
 * Fills the exercise page with fixed tips picked by the shared GlobalClass.selectedGroup string,
 * and names that group in the shared toolbar title. Each branch sets a bullet on every row it
 * fills, writes the tip texts, then loads the Roboto-Medium asset font for those text rows. The
 * group is read only when the view is created, so GlobalClass.selectedGroup has to be set
 * beforehand; afterwards the page writes GlobalClass.selectedIndex.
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
 * Shows exercise tips for GlobalClass.selectedGroup. A, AB and O fill seven rows; B fills only five.
 */
public class ExercisesFragment extends Fragment {
	/**
	 * Markup passed to Html.fromHtml for each bullet view; every branch sets it before use, so a
	 * value left from an earlier call never shows.
	 */
	String bulletText;
	
	// Inflates the fragment layout
	@Override 
	public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstantState) { 
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View myFragmentView = inflater.inflate(R.layout.exercises, container, false);
		
		// All seven text and bullet views are looked up up front; a branch that fills fewer leaves
		// the rest with their layout contents.
		TextView 
		TextView1 = (TextView) myFragmentView.findViewById (R.id.TextView1),
		TextView2 = (TextView) myFragmentView.findViewById (R.id.TextView2),
		TextView3 = (TextView) myFragmentView.findViewById (R.id.TextView3),
		TextView4 = (TextView) myFragmentView.findViewById (R.id.TextView4),
		TextView5 = (TextView) myFragmentView.findViewById (R.id.TextView5),
		TextView6 = (TextView) myFragmentView.findViewById (R.id.TextView6),
		TextView7 = (TextView) myFragmentView.findViewById (R.id.TextView7),
		bullet1 = (TextView) myFragmentView.findViewById(R.id.bullet1),
		bullet2 = (TextView) myFragmentView.findViewById(R.id.bullet2),
		bullet3 = (TextView) myFragmentView.findViewById(R.id.bullet3),
		bullet4 = (TextView) myFragmentView.findViewById(R.id.bullet4),
		bullet5 = (TextView) myFragmentView.findViewById(R.id.bullet5),
		bullet6 = (TextView) myFragmentView.findViewById(R.id.bullet6),
		bullet7 = (TextView) myFragmentView.findViewById(R.id.bullet7);
		

		// Every exception is swallowed, including one from a null selectedGroup. The rows keep their
		// layout text and the view is still returned.
		try {
			// Matching is exact and case-sensitive: a value such as "a" or "A+" passes every
			// branch, leaving all rows as laid out while selectedIndex is still set.
			if (GlobalClass.selectedGroup.equals("A")) {
				GlobalClass.toolbarTitle.setText("Blood Group A");
				// The bullet is a plain character with no tags, so fromHtml only wraps it as
				// styled text.
				bulletText = "\u2022";
				
				bullet1.setText(Html.fromHtml(bulletText));
				bullet2.setText(Html.fromHtml(bulletText));
				bullet3.setText(Html.fromHtml(bulletText));
				bullet4.setText(Html.fromHtml(bulletText));
				bullet5.setText(Html.fromHtml(bulletText));
				bullet6.setText(Html.fromHtml(bulletText));
				bullet7.setText(Html.fromHtml(bulletText));
					
				// Each text row pairs with the bullet of the same number set above.
				TextView1.setText("Exercise at least three times a week.");
				TextView2.setText("Meditation has been studied for its effects on stress hormones.");
				TextView3.setText("Aim daily for the 10,000 steps.");
				TextView4.setText("Work on different muscle groups.");
				TextView5.setText("Exercise in sunshine and in fresh air.");
				TextView6.setText("Choose low impact activities, avoid strenuous exercise.");
				TextView7.setText("Exercise that strengthen your body and mind.");			
				
				//Font change
				Typeface face = Typeface.createFromAsset(getActivity().getAssets(),"Roboto-Medium.ttf");
				// Only the text rows get the font; the bullet views keep the layout's typeface.
				TextView1.setTypeface(face);
				TextView2.setTypeface(face);		
				TextView3.setTypeface(face);
				TextView4.setTypeface(face);
				TextView5.setTypeface(face);
				TextView6.setTypeface(face);
				TextView7.setTypeface(face);
				
			} else if (GlobalClass.selectedGroup.equals("B")) {
				// Rows six and seven are not touched in this branch, so their bullet and text stay
				// as the layout defines them.
				GlobalClass.toolbarTitle.setText("Blood Group B");
				bulletText = "\u2022";
				
				bullet1.setText(Html.fromHtml(bulletText));
				bullet2.setText(Html.fromHtml(bulletText));
				bullet3.setText(Html.fromHtml(bulletText));
				bullet4.setText(Html.fromHtml(bulletText));
				bullet5.setText(Html.fromHtml(bulletText));
				
				TextView1.setText("Moderate Physical balance.");
				TextView2.setText("Work on different muscle groups.");
				TextView3.setText("Do aerobics in outdoor.");
				TextView4.setText("Avoid strenuous exercises.");
				TextView5.setText("Do meditate after exercise for cool down.");

				//Font change
				Typeface tf = Typeface.createFromAsset(getActivity().getAssets(),"Roboto-Medium.ttf");
				// Same font as the other branches, held under a different local name.
				TextView1.setTypeface(tf);
				TextView2.setTypeface(tf);		
				TextView3.setTypeface(tf);
				TextView4.setTypeface(tf);
				TextView5.setTypeface(tf);
				
			} else if (GlobalClass.selectedGroup.equals("AB")) {
				// AB fills all seven rows like A, with its own texts.
				GlobalClass.toolbarTitle.setText("Blood Group AB");
				bulletText = "\u2022";
				
				bullet1.setText(Html.fromHtml(bulletText));
				bullet2.setText(Html.fromHtml(bulletText));
				bullet3.setText(Html.fromHtml(bulletText));
				bullet4.setText(Html.fromHtml(bulletText));
				bullet5.setText(Html.fromHtml(bulletText));
				bullet6.setText(Html.fromHtml(bulletText));
				bullet7.setText(Html.fromHtml(bulletText));
				
				TextView1.setText("A combination of both calming activities and more intense physical exercise to help maintain an optimal balance.");
				TextView2.setText("Three days of aerobic exercise such as running or biking and two days of calming exercise such as yoga or tai chi.");
				TextView3.setText("Do plenty of aerobics.");
				TextView4.setText("Work on different muscle groups.");
				TextView5.setText("Exercise in out door and in fresh air.");
				TextView6.setText("Exercise the whole body, begin with warm-ups.");
				TextView7.setText("Choose aerobics that will strengthen your body and mind.");
				
				//Font change
				Typeface face = Typeface.createFromAsset(getActivity().getAssets(),"Roboto-Medium.ttf");
				TextView1.setTypeface(face);
				TextView2.setTypeface(face);
				TextView3.setTypeface(face);
				TextView4.setTypeface(face);
				TextView5.setTypeface(face);
				TextView6.setTypeface(face);
				TextView7.setTypeface(face);

			} else if (GlobalClass.selectedGroup.equals("O") ) {
				// Tips five to seven match A word for word, and "Work on different muscle groups."
				// also appears for A, B and AB; each copy must be edited separately.
				GlobalClass.toolbarTitle.setText("Blood Group O");
				bulletText = "\u2022";
				
				bullet1.setText(Html.fromHtml(bulletText));
				bullet2.setText(Html.fromHtml(bulletText));
				bullet3.setText(Html.fromHtml(bulletText));
				bullet4.setText(Html.fromHtml(bulletText));
				bullet5.setText(Html.fromHtml(bulletText));
				bullet6.setText(Html.fromHtml(bulletText));
				bullet7.setText(Html.fromHtml(bulletText));
				
				TextView1.setText("Brisk regular exercise that taxes the cardiovascular and muscular skeletal.");
				TextView2.setText("Do vigorous exercise.");
				TextView3.setText("Stay slim and energetic with aerobics.");
				TextView4.setText("Work on different muscle groups.");
				TextView5.setText("Exercise in sunshine and in fresh air.");
				TextView6.setText("Choose low impact activities, avoid strenuous exercise.");
				TextView7.setText("Exercise that strengthen your body and mind.");
								
				//Font change
				Typeface face = Typeface.createFromAsset(getActivity().getAssets(),"Roboto-Medium.ttf");
				TextView1.setTypeface(face);
				TextView2.setTypeface(face);
				TextView3.setTypeface(face);
				TextView4.setTypeface(face);
				TextView5.setTypeface(face);
				TextView6.setTypeface(face);
				TextView7.setTypeface(face);
			}
		} catch (Exception e) {
		}
		
		// Set outside the try, so it is written whatever selectedGroup holds, including null or an
		// unmatched value.
		GlobalClass.selectedIndex = 12;
		return myFragmentView;
	} 
}
