/*
 * Timer job that replaces the container's content with an AboutUsFragment and adds it to the back
 * stack; run() executes on the Timer's thread.
 */
package com.lorvilor.blooddiet;

import java.util.TimerTask;

class ShowInfoTask extends TimerTask {
	final MainActivity activity;

	ShowInfoTask(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {

		AboutUsFragment f = new AboutUsFragment();

		// Show Fragment
		android.support.v4.app.FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
		ft.replace(R.id.container, f);
		ft.addToBackStack(null);
		ft.commit();

	}
}
