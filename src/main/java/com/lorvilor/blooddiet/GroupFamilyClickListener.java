package com.lorvilor.blooddiet;

import android.os.SystemClock;
import android.view.View;

/**
 * Opens FamilyDietFragment. Unlike the group tiles, it also checks isReady, so it acts at most
 * once until HomeFragment.onResume() resets the flag.
 */
class GroupFamilyClickListener implements View.OnClickListener {
    final HomeFragment homeFragment;

    GroupFamilyClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        // Preventing multiple clicks, using threshold of 1 second
        if (SystemClock.elapsedRealtime() - homeFragment.lastFamilyClick < 1000) {
            return;
        }

        // Updated even when isReady is false, so ignored taps still restart the 1000 ms window.
        homeFragment.lastFamilyClick = SystemClock.elapsedRealtime();

        // Second guard on top of the time check. It stays false after a tap until HomeFragment.onResume()
        // runs.
        if (homeFragment.isReady) {
            homeFragment.isReady = false;
            homeFragment.groupFamily.setClickable(false);
            homeFragment.groupA.setClickable(false);
            homeFragment.groupAB.setClickable(false);
            homeFragment.groupB.setClickable(false);
            homeFragment.groupO.setClickable(false);
            try {
                FamilyDietFragment fragment = null;
                FoodCategoriesFragment.clickCount = 0;
                FamilyDietFragment.openCount = 0;
                // Cleared before the family screen opens.
                GlobalClass.featureBFlag = false;
                fragment = new FamilyDietFragment();
                // Show Fragment
                android.support.v4.app.FragmentTransaction ft = homeFragment.getFragmentManager().beginTransaction();
                ft.replace(R.id.container, fragment);
                ft.addToBackStack(null);
                ft.commit();
                // Same value the group tiles use, so PagerFragment sees 11 if it is created next.
                GlobalClass.selectedIndex = 11;

            } catch (Exception ex) {


            }

        }
    }
}
