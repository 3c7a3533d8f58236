package android.support.v4.widget;

import android.content.Context;
import android.support.v7.app.ActionBarDrawerToggle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the support library's DrawerLayout: the child with layout_gravity start is the
 * drawer, shown only while open; the drawer listener hears of each opening and closing.
 */
public class DrawerLayout extends FrameLayout {
    private ActionBarDrawerToggle drawerListener;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findDrawer().setVisibility(View.GONE);
    }

    public void setDrawerListener(ActionBarDrawerToggle listener) {
        drawerListener = listener;
    }

    public boolean isDrawerOpen() {
        return findDrawer().getVisibility() == View.VISIBLE;
    }

    public void openDrawer() {
        View drawer = findDrawer();
        drawer.setVisibility(View.VISIBLE);
        drawer.bringToFront();
        if (drawerListener != null) {
            drawerListener.a(drawer);
        }
    }

    public void closeDrawer() {
        View drawer = findDrawer();
        if (drawer.getVisibility() != View.VISIBLE) {
            return;
        }
        drawer.setVisibility(View.GONE);
        if (drawerListener != null) {
            drawerListener.b(drawer);
        }
    }

    private View findDrawer() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity == Gravity.START) {
                return child;
            }
        }
        return null;
    }
}
