package com.lorvilor.blooddiet;

import android.os.SystemClock;
import android.view.View;

/**
 * Opens PagerFragment for blood group A.
 */
class GroupAClickListener implements View.OnClickListener {
    final HomeFragment homeFragment;

    GroupAClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        // Preventing multiple clicks, using threshold of 1 second
        if (SystemClock.elapsedRealtime() - homeFragment.lastAClick < 1000) {
            return;
        }

        // The timestamp is stored before anything else, so a second tap within 1000 ms is dropped
        // even if the transaction below throws.
        homeFragment.lastAClick = SystemClock.elapsedRealtime();

        // All five tiles are locked, not just this one, so another tile cannot start a second
        // transaction. HomeFragment.onResume() unlocks them.
        homeFragment.groupFamily.setClickable(false);
        homeFragment.groupA.setClickable(false);
        homeFragment.groupAB.setClickable(false);
        homeFragment.groupB.setClickable(false);
        homeFragment.groupO.setClickable(false);

        try {
            PagerFragment fragment;

            // Counters in both fragments restart at zero whenever a group is chosen.
            FoodCategoriesFragment.clickCount = 0;
            FamilyDietFragment.openCount = 0;

            // Set blood group title
            GlobalClass.toolbarTitle.setText("Blood Group A");
            // PagerFragment builds its title from selectedGroup when its view is created, so this must
            // be set first.
            GlobalClass.selectedGroup = "A";

            fragment = new PagerFragment();

            // Show Fragment
            android.support.v4.app.FragmentTransaction ft = homeFragment.getFragmentManager().beginTransaction();
            ft.replace(R.id.container, fragment);
            ft.addToBackStack(null);
            ft.commit();
            // 11 makes PagerFragment bring its tabs to the front. PagerFragment then resets it to
            // 12.
            GlobalClass.selectedIndex = 11;

        } catch (Exception ex) {

        }
    }
}
