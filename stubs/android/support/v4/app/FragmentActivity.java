package android.support.v4.app;

import android.app.Activity;

/**
 * Stand-in for the support library's FragmentActivity: a framework Activity whose f() is its
 * fragment manager.
 */
public class FragmentActivity extends Activity {
    public t f() {
        return new t(getFragmentManager());
    }
}
