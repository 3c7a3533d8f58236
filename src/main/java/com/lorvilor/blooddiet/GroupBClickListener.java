/*
 * Opens the tabbed diet pages for blood group B when its home tile is tapped, after a one-second
 * guard on HomeFragment.lastBClick. It locks all tiles, zeroes the shared counters, sets the
 * toolbar title and selectedGroup, and puts a new PagerFragment in place of the container on the
 * back stack.
 */
package com.lorvilor.blooddiet;

import android.os.SystemClock;
import android.view.View;

class GroupBClickListener implements View.OnClickListener {
    final HomeFragment homeFragment;

    GroupBClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        // Preventing multiple clicks, using threshold of 1 second
        if (SystemClock.elapsedRealtime() - homeFragment.lastBClick < 1000) {
            return;
        }

        homeFragment.lastBClick = SystemClock.elapsedRealtime();

        // Locks every tile until HomeFragment.onResume() runs, so two transactions cannot overlap.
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
            GlobalClass.toolbarTitle.setText("Blood Group B");
            // Set before the commit, since PagerFragment reads it when building its title.
            GlobalClass.selectedGroup = "B";

            fragment = new PagerFragment();
            // Show Fragment
            android.support.v4.app.FragmentTransaction ft = homeFragment.getFragmentManager().beginTransaction();
            ft.replace(R.id.container, fragment);
            ft.addToBackStack(null);
            ft.commit();
            // PagerFragment brings its sliding tabs to the front only when it sees 11 here, and
            // then sets the value to 12.
            GlobalClass.selectedIndex = 11;

        } catch (Exception ex) {

        }
    }
}
