/*
 * TimerTask that replaces the fragment in R.id.container with BloodGroupSettingsFragment and adds
 * the change to the back stack, so Back returns to the previous fragment.
 */
package com.lorvilor.blooddiet;

import android.support.v4.app.FragmentTransaction;

import java.util.TimerTask;

class OpenSettingsTask extends TimerTask{
    final MainActivity activity;

    OpenSettingsTask(MainActivity activity) {
        this.activity = activity;
    }
    public void run() {
        BloodGroupSettingsFragment fragment=new BloodGroupSettingsFragment();
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container,fragment );
        fragmentTransaction.addToBackStack(null);
        // commit schedules the transaction on the main thread rather than applying it immediately.
        fragmentTransaction.commit();
    }
};
