package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.ac;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the support library's ViewPager: shows the current page's fragment inside itself
 * through the adapter's fragment manager and tells the listener a(position) on a page change.
 * Swiping is not rebuilt; pages change through setCurrentItem.
 */
public class ViewPager extends FrameLayout {
    private ac adapter;
    private int currentItem;
    private do_ listener;
    private boolean showPending;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(ac adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        currentItem = 0;
        showCurrentPage();
    }

    public ac getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        showCurrentPage();
        if (listener != null) {
            listener.a(item);
        }
    }

    public void setOnPageChangeListener(do_ listener) {
        this.listener = listener;
    }

    /** Shows the current page once the pager is attached; repeated calls meanwhile show it once. */
    public void showCurrentPage() {
        if (showPending) {
            return;
        }
        showPending = true;
        post(new Runnable() {
            public void run() {
                showPending = false;
                adapter.show(ViewPager.this, currentItem);
            }
        });
    }
}
