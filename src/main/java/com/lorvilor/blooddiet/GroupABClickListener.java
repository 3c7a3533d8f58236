/*
 * Handles a tap on the AB tile of the home screen. It ignores repeat taps, locks every tile and
 * zeroes FoodCategoriesFragment.clickCount and FamilyDietFragment.openCount. It then sets the
 * toolbar title and GlobalClass.selectedGroup, and replaces the container with a new PagerFragment
 * that goes on the back stack.
 */
package com.lorvilor.blooddiet;

import android.os.SystemClock;
import android.view.View;

class GroupABClickListener implements View.OnClickListener {
    final HomeFragment homeFragment;

    GroupABClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        // Preventing multiple clicks, using threshold of 1 second
        if (SystemClock.elapsedRealtime() - homeFragment.lastABClick < 1000) {
            return;
        }

        // The stamp is taken only for taps that pass. A tap at 5000 ms blocks further taps until
        // 6000 ms, and a rejected tap at 5600 ms does not extend that.
        homeFragment.lastABClick = SystemClock.elapsedRealtime();

        // All tiles are locked, not just AB, until HomeFragment.onResume() re-enables them.
        homeFragment.groupFamily.setClickable(false);
        homeFragment.groupA.setClickable(false);
        homeFragment.groupAB.setClickable(false);
        homeFragment.groupB.setClickable(false);
        homeFragment.groupO.setClickable(false);

        try {
            PagerFragment fragment;

            FoodCategoriesFragment.clickCount = 0;
            FamilyDietFragment.openCount = 0;
            // Set blood group title
            GlobalClass.toolbarTitle.setText("Blood Group AB");
            GlobalClass.selectedGroup = "AB";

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
