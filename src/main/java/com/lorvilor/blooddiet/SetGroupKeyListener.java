/*
 * On the back key, dismisses the family diet prompt and pops the fragment back stack when it has
 * entries; failures there are ignored.
 */
package com.lorvilor.blooddiet;

import android.content.DialogInterface;
import android.view.KeyEvent;

class SetGroupKeyListener implements DialogInterface.OnKeyListener {
	FamilyDietFragment parent;
	
	SetGroupKeyListener(FamilyDietFragment obj)
	{
		super();
		this.parent = obj;
	} 
	
	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			parent.alertDialog.dismiss();
			
			try {
				parent.fragmentManager = parent.getFragmentManager();
				if (parent.fragmentManager.getBackStackEntryCount() > 0)
					parent.fragmentManager.popBackStack();
			
			} catch (Exception e) {
				
			}
		}
		
		// Every key is consumed, so the dialog's own back handling never runs.
		return true;
	}
}
