/*
 * Tap handler for the O tile on the home screen. Taps within one second of the last accepted one
 * are dropped. Otherwise every tile is locked, the shared state in GlobalClass and the two
 * fragment counters are set, and a PagerFragment for group O replaces the container's content on
 * the back stack.
 */
package com.lorvilor.blooddiet;

import android.os.SystemClock;
import android.view.View;

class GroupOClickListener implements View.OnClickListener {
    final HomeFragment homeFragment;

    GroupOClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        // Preventing multiple clicks, using threshold of 1 second
        if (SystemClock.elapsedRealtime() - homeFragment.lastOClick < 1000) {
            return;
        }

        homeFragment.lastOClick = SystemClock.elapsedRealtime();

        // Locks all five tiles until HomeFragment.onResume() makes them clickable again.
        homeFragment.groupFamily.setClickable(false);
        homeFragment.groupA.setClickable(false);
        homeFragment.groupAB.setClickable(false);
        homeFragment.groupB.setClickable(false);
        homeFragment.groupO.setClickable(false);

        // If any step in this block throws, the rest is skipped and the tiles stay locked until
        // HomeFragment.onResume().
        try {
            PagerFragment fragment;

            FoodCategoriesFragment.clickCount = 0;
            FamilyDietFragment.openCount = 0;
            // Set blood group title
            GlobalClass.toolbarTitle.setText("Blood Group O");
            GlobalClass.selectedGroup = "O";

            fragment = new PagerFragment();
            // Show Fragment
            android.support.v4.app.FragmentTransaction ft = homeFragment.getFragmentManager().beginTransaction();
            ft.replace(R.id.container, fragment);
            ft.addToBackStack(null);
            ft.commit();
            GlobalClass.selectedIndex = 11;

        } catch (Exception ex) {

        }

    }
}
