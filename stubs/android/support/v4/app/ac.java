package android.support.v4.app;

import android.support.v4.view.ViewPager;

/**
 * Stand-in for the support library's fragment pager adapter under its short member names: the
 * ViewPager shows page a(position) inside itself through this adapter's fragment manager.
 */
public abstract class ac {
    final android.app.FragmentManager manager;
    private ViewPager pager;

    public ac(t fragmentManager) {
        manager = fragmentManager.manager;
    }

    /** The fragment of a page. */
    public abstract Fragment a(int position);

    /** Page count. */
    public abstract int b();

    /** Item id of a page. */
    public long b(int position) {
        return position;
    }

    /** Page title. */
    public CharSequence c(int position) {
        return null;
    }

    /** Data changed: the pager shows its current page again. */
    public void c() {
        if (pager != null) {
            pager.showCurrentPage();
        }
    }

    /** Called by the pager it is set on. */
    public void attach(ViewPager viewPager) {
        pager = viewPager;
    }

    /** Puts the page's fragment into the pager. */
    public void show(ViewPager viewPager, int position) {
        manager.beginTransaction().replace(viewPager.getId(), a(position)).commit();
    }
}
