/*
 * Shows the About Us page and marks it as the selected drawer page. Both on view creation and on
 * each resume, it writes 6 into GlobalClass.currentPage, asks the shared drawer adapter to rebind
 * and sets the toolbar title.
 */
package com.lorvilor.blooddiet;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class AboutUsFragment extends Fragment {

	// Inflates the fragment layout
	@Override
	public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstantState) {
		View myFragmentView = inflater.inflate(R.layout.about_us, container, false);

		// selected tab
		GlobalClass.currentPage = 6;
		// Comes after currentPage is set, so the rebound drawer rows see page 6 as the selected
		// one.
		GlobalClass.drawerAdapter.notifyDataSetChanged();
		GlobalClass.toolbarTitle.setText("About Us");

		return myFragmentView;
	}

	// Fragment resume
	@Override
	public void onResume() {
		// Repeating the marking on resume restores the title and selected row when this page shows
		// again without its view being created anew.
		super.onResume();
		GlobalClass.toolbarTitle.setText("About Us");
		GlobalClass.currentPage = 6;
		GlobalClass.drawerAdapter.notifyDataSetChanged();
	}
}
