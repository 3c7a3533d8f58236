/*
 * Keeps the sliding tab strip in step with the ViewPager. Scroll events move the strip's indicator
 * and scroll the tab row, while a selection recolors the tab titles. Each event is also passed on
 * to the layout's own pageChangeListener when one is set.
 */
package com.lorvilor.blooddiet;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

/*
 * Handle Scrollings Based on Selection
 */
class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * Last value passed to onPageScrollStateChanged; idle makes onPageSelected snap the strip
     * straight to the tab.
     */
    private int scrollState;
	final SlidingTabLayout layout;

	TabPageChangeListener(SlidingTabLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onPageSelected(int position) {

        // While the pager is dragging or settling, onPageScrolled already moves the indicator;
        // only a selection made while idle snaps it here.
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
			layout.tabStrip.setScrollPosition(position, 0f);
			layout.scrollToTab(position, 0);
		}

		for(int i=0;i<layout.tabStrip.getChildCount();i++)
		{
			// Each strip child is cast to TextView; the selected tab turns white and the rest get
			// the fixed inactive color.
			TextView tabView = (TextView) layout.tabStrip.getChildAt(i);
			if ( i == position)
			{
				tabView.setTextColor(Color.WHITE);
			}
			else
			{
				tabView.setTextColor(Color.parseColor("#e2b9bb"));
			}
		}

        if (layout.pageChangeListener != null) {
            layout.pageChangeListener.onPageSelected(position);
        }
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		int tabCount = layout.tabStrip.getChildCount();
		if (tabCount == 0 || position < 0 || position >= tabCount)
		{
			return;
		}

		layout.tabStrip.setScrollPosition(position, positionOffset);

		View selectedTitle = layout.tabStrip.getChildAt( position );
		// extraOffset is the fraction scrolled times the tab width, so 0.5 across a 200 px tab
		// gives 100 px.
		int extraOffset = (selectedTitle != null) ? (int) (positionOffset * selectedTitle.getWidth()) : 0;
		layout.scrollToTab(position, extraOffset);

        if (layout.pageChangeListener != null) {
			layout.pageChangeListener.onPageScrolled(position
					, positionOffset, positionOffsetPixels);
		}
	}

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;

        if (layout.pageChangeListener != null) {
            layout.pageChangeListener.onPageScrollStateChanged(state);
        }
    }
}
