package com.lorvilor.blooddiet;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

/**
 * One tab per page title of the pager's adapter, in a strip that scrolls sideways. Tapping a tab
 * shows its page.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    final SlidingTabStrip tabStrip;
    ViewPager viewPager;
    /**
     * Hears the pager's events after the strip has followed them; none is set by default.
     */
    ViewPager.OnPageChangeListener pageChangeListener;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabStrip = new SlidingTabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setCustomTabColorizer(TabColorizer colorizer) {
        tabStrip.setCustomColorizer(colorizer);
    }

    /**
     * Builds one TextView tab per page title and follows the pager's page changes.
     */
    public void setViewPager(ViewPager viewPager) {
        tabStrip.removeAllViews();
        this.viewPager = viewPager;
        viewPager.setOnPageChangeListener(new TabPageChangeListener(this));

        PagerAdapter adapter = viewPager.getAdapter();
        TabClickListener tabClickListener = new TabClickListener(this);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setTextColor(Color.WHITE);
            tab.setOnClickListener(tabClickListener);
            tabStrip.addView(tab, LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        }
        tabStrip.setScrollPosition(viewPager.getCurrentItem(), 0f);
    }

    /**
     * Scrolls so that the tab, moved on by positionOffset pixels, comes into view.
     */
    void scrollToTab(int tabIndex, int positionOffset) {
        View selectedChild = tabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            scrollTo(selectedChild.getLeft() + positionOffset, 0);
        }
    }
}
