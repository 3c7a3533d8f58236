package android.support.v4.app;

import android.app.FragmentManager;

/**
 * Stand-in for the support library's fragment manager under its short member names, handing on
 * to the framework FragmentManager.
 */
public class t {
    final FragmentManager manager;

    public t(FragmentManager manager) {
        this.manager = manager;
    }

    /** Begins a transaction. */
    public FragmentTransaction a() {
        return new FragmentTransaction(manager.beginTransaction());
    }

    /** Pops the back stack to the named entry; flag 1 pops that entry too. */
    public void a(String name, int flags) {
        manager.popBackStack(name, flags);
    }

    /** Pops the top back-stack entry. */
    public void c() {
        manager.popBackStack();
    }

    /** Number of back-stack entries. */
    public int d() {
        return manager.getBackStackEntryCount();
    }
}
