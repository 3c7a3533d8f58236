package com.lorvilor.blooddiet;

import android.support.v4.app.FragmentTransaction;

import java.util.TimerTask;

class OpenHomeFragmentTask extends TimerTask {
    final MainActivity activity;

    OpenHomeFragmentTask(MainActivity activity) {
        this.activity = activity;
    }
    /**
     * When scheduled on a java.util.Timer, run executes on the timer's background thread, not the
     * main thread.
     */
    public void run() {
        DisclaimerFragment fragment=new DisclaimerFragment();
        FragmentTransaction xfragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        xfragmentTransaction.replace(R.id.container,fragment );
        xfragmentTransaction.addToBackStack(null);
        xfragmentTransaction.commit();
    }
};
