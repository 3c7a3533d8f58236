/*
 * Leaves the splash screen: it starts MainActivity, then finishes the splash activity so Back does
 * not return to it.
 */
package com.lorvilor.blooddiet;

import android.content.Intent;

/*
 * Navigates splash activity to main activity
 * */
class SplashNavigator implements Runnable {
    final SplashActivity target;

    SplashNavigator(SplashActivity target) {
        this.target = target;
    }

    public void run() {
        // MainActivity
        Intent goToMainActivity = new Intent(target, MainActivity.class);
        target.startActivity(goToMainActivity);

        target.finish();
    }
}
