/*
 * Builds the home screen with one tile per blood group and a family tile, each wired to its own
 * click listener that opens the next screen. The listeners lock every tile and write the
 * timestamps and isReady held here. onResume() undoes the lock whenever the screen comes back into
 * view, for example after the back stack returns to it.
 */
package com.lorvilor.blooddiet;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class HomeFragment extends Fragment {
    /**
     * Only GroupFamilyClickListener checks and clears this flag. onResume() sets it back to true.
     */
    boolean isReady = true;
    /**
     * These are set in onCreateView, and onResume() relies on that having run first.
     */
    RelativeLayout groupA, groupB, groupAB, groupO, groupFamily;
    /**
     * Last accepted tap per tile, from SystemClock.elapsedRealtime() in milliseconds. 0 means no
     * tap yet, so the first tap passes the one-second check.
     */
    long lastFamilyClick = 0, lastAClick = 0, lastBClick = 0, lastABClick = 0, lastOClick = 0;

    /*
     * (non-Javadoc)
     *
     * @see android.support.v4.app.Fragment#onCreateView(android.view.
     * LayoutInflater, android.view.ViewGroup, android.os.Bundle)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.homescreen2, container, false);
        GlobalClass.currentPage = 1;
        // Refreshes the drawer so its highlight moves to row 1 after currentPage changes.
        GlobalClass.drawerAdapter.notifyDataSetChanged();
        GlobalClass.toolbarTitle.setText("Blood Group Diet");

        groupA = (RelativeLayout) rootView.findViewById(R.id.group_a);
        groupB = (RelativeLayout) rootView.findViewById(R.id.group_b);
        groupAB = (RelativeLayout) rootView.findViewById(R.id.group_ab);
        groupO = (RelativeLayout) rootView.findViewById(R.id.group_o);
        groupFamily = (RelativeLayout) rootView.findViewById(R.id.group_family);
        GlobalClass.selectedIndex = 1;

        // Clears every back-stack entry, so Back from the home screen does not return to earlier
        // pages.
        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        groupA.setOnClickListener(new GroupAClickListener(this));
        groupB.setOnClickListener(new GroupBClickListener(this));
        groupAB.setOnClickListener(new GroupABClickListener(this));
        groupO.setOnClickListener(new GroupOClickListener(this));
        groupFamily.setOnClickListener(new GroupFamilyClickListener(this));

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        GlobalClass.currentPage = 1;
        // Re-enable the group buttons
        isReady = true;
        groupFamily.setClickable(true);
        groupA.setClickable(true);
        groupAB.setClickable(true);
        groupB.setClickable(true);
        groupO.setClickable(true);
        GlobalClass.drawerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
