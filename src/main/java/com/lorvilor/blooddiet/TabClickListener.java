/*
 * Switches the pager to the tapped tab by finding the view's position among the strip's children;
 * a view not in the strip is ignored.
 */
package com.lorvilor.blooddiet;

import android.view.View;

class TabClickListener implements View.OnClickListener {
	final SlidingTabLayout layout;

	TabClickListener(SlidingTabLayout layout) {
		this.layout = layout;
	}

	public void onClick(View v) {
		for (int i = 0; i < layout.tabStrip.getChildCount(); i++) {
			if (v == layout.tabStrip.getChildAt(i)) {
				layout.viewPager.setCurrentItem(i);
				return;
			}
		}
	}
}
