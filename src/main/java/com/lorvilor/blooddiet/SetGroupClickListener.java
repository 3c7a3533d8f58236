/*
 * Closes the family diet prompt and replaces the container with a new BloodGroupSettingsFragment,
 * adding the change to the back stack so back returns here.
 */
package com.lorvilor.blooddiet;

import android.content.DialogInterface;

class SetGroupClickListener implements DialogInterface.OnClickListener {
	FamilyDietFragment parent; 
	SetGroupClickListener(FamilyDietFragment obj)
	{
		super();
		this.parent = obj;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Any failure, such as a null fragment manager once detached, is swallowed.
		try {
			parent.alertDialog.dismiss();
			BloodGroupSettingsFragment groupFragment = new BloodGroupSettingsFragment();
			
			// Get fragment manager
			android.support.v4.app.FragmentTransaction fragmentTransaction = parent.getFragmentManager().beginTransaction();
			fragmentTransaction.replace(R.id.container, groupFragment);
			fragmentTransaction.addToBackStack(null);
			fragmentTransaction.commit();
		} catch (Exception ex)
		{
			
		}
	}
}
