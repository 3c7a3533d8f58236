package android.support.v4.app;

import android.app.Activity;

/**
 * Stand-in for the support library's FragmentActivity: a framework Activity whose f() is its
 * fragment manager. Back pops its back stack before it leaves the activity.
 */
public class FragmentActivity extends Activity {
    @Override
    public void onBackPressed() {
        if (!getFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
        }
    }

    public t f() {
        return new t(getFragmentManager());
    }
}
