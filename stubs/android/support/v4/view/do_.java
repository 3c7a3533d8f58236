package android.support.v4.view;

/**
 * Stand-in for the support library's ViewPager page-change listener under its short names.
 */
public interface do_ {
    /** Page selected. */
    void a(int position);

    /** Page scrolled. */
    void a(int position, float positionOffset, int positionOffsetPixels);

    /** Scroll state changed. */
    void b(int state);
}
