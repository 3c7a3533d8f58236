/*
 * Fills a text view with the HTML description for the blood group in GlobalClass.selectedGroup,
 * sets the shared toolbar title to match, and applies a font loaded from assets. Each step is
 * wrapped in try blocks whose catches are empty, so failures leave the screen partly set up rather
 * than stopping it.
 */
package com.lorvilor.blooddiet;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class BasicsFragment  extends Fragment {
    TextView bodyText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.basics, container, false);
        // Any exception, such as a NullPointerException when GlobalClass.selectedGroup is null,
        // skips every later step in this block, and the view is returned with default text and
        // font.
        try {


            bodyText = (TextView) rootView.findViewById(R.id.txtBasic);
            Log.e("basics oncreateview ", "called");

            // Determine correct description and title to display
            if (GlobalClass.selectedGroup.equals("A")) {

                // The title is set before the text, so it stays updated even if the inner try
                // fails; a group other than A, B, AB or O changes neither title nor text.
                GlobalClass.toolbarTitle.setText("Blood Group A");

                try {
                    // The string resource holds HTML markup, which Html.fromHtml turns into styled
                    // text; a failure here is swallowed and leaves the layout's own text.
                    bodyText.setText(Html.fromHtml(getResources().getString(R.string.basic_a)));
                } catch (Exception ex) {

                }

            } else if (GlobalClass.selectedGroup.equals("B")) {

                GlobalClass.toolbarTitle.setText("Blood Group B");

                try {
                    bodyText.setText(Html.fromHtml(getResources().getString(R.string.basic_b)));
                } catch (Exception ex) {

                }

            } else if (GlobalClass.selectedGroup.equals("AB")) {

                GlobalClass.toolbarTitle.setText("Blood Group AB");

                try {
                    bodyText.setText(Html.fromHtml(getResources().getString(R.string.basic_ab)));
                } catch (Exception ex) {

                }


            } else if (GlobalClass.selectedGroup.equals("O")) {

                GlobalClass.toolbarTitle.setText("Blood Group O");

                try {
                    bodyText.setText(Html.fromHtml(getResources().getString(R.string.basic_o)));
                } catch (Exception ex) {

                }

            }


            // The font is read from assets each time the view is created; if the file is missing,
            // the outer catch leaves the default typeface.
            Typeface myTypeFace = Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Medium.ttf");
            bodyText.setTypeface(myTypeFace);
        } catch (Exception ex) {

        }



        // Set up view
        GlobalClass.selectedIndex = 12;


        return rootView;
    }



    @Override
    public void onResume()
    {
        super.onResume();

    }
}
