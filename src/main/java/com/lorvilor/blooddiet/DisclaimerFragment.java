package com.lorvilor.blooddiet;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class DisclaimerFragment extends Fragment {
	TextView contentView;
	
	
	// Inflates the fragment layout
	@Override 
	public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstantState) { 
		View myFragmentView = inflater.inflate(R.layout.disclaimer, container, false);
		
		// selected tab
		GlobalClass.currentPage = 3;
		GlobalClass.drawerAdapter.notifyDataSetChanged();
		GlobalClass.toolbarTitle.setText("Disclaimer");
		
		// link content view 
		contentView = (TextView) myFragmentView.findViewById(R.id.txt_content);
		// The font file must exist in assets, or Typeface creation throws and the view is never
		// returned.
		Typeface face = Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Medium.ttf");
		GlobalClass.selectedIndex = 3;
		contentView.setTypeface(face);
		
		return myFragmentView;
		
	} 

	// Fragment resume
	@Override
	public void onResume() {
		super.onResume();
		// Title and currentPage are shared globals that other pages overwrite, so they are set
		// again here as well as in onCreateView().
		GlobalClass.toolbarTitle.setText("Disclaimer");
		GlobalClass.currentPage = 3;
		GlobalClass.drawerAdapter.notifyDataSetChanged();
		
	}	
	
}
