/*
 * Shows the diet pages of the selected blood group as a ViewPager with sliding tabs. onCreate
 * fills tabs with five TabInfo entries in tab order. onCreateView builds a BloodPagerAdapter over
 * that list and hands the pager to SlidingTabLayout, whose PagerTabColorizer looks colors up in
 * the same list by position. The adapter and pager are static, so the most recently created view
 * replaces them for every instance.
 */
package com.lorvilor.blooddiet;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Five-tab pager for the blood group held in GlobalClass.selectedGroup.
 */
public class PagerFragment extends Fragment {

    public static BloodPagerAdapter pagerAdapter;
    private static ViewPager viewPager;
    private SlidingTabLayout slidingTabs;
    public View rootView;

    /**
     * Raw list of TabInfo. The colorizer casts each entry, so only TabInfo objects may be added.
     */
    List tabs = new ArrayList();

    /*
     * (non-Javadoc)
     *
     * @see android.support.v4.app.Fragment#onCreateView(android.view.
     * LayoutInflater, android.view.ViewGroup, android.os.Bundle)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.pager_fragment, container,
                false);
        try {

            viewPager = (ViewPager) rootView.findViewById(R.id.pager);
            this.rootView = rootView;

            GlobalClass.toolbarTitle.setText("Blood Group "
                    + GlobalClass.selectedGroup);
            // Set adapter
            pagerAdapter = new BloodPagerAdapter(getChildFragmentManager(), getActivity(), tabs);
            viewPager.setAdapter(pagerAdapter);
            // Opens the second tab, index 1, which is the foods page, rather than the first.
            viewPager.setCurrentItem(1);
            pagerAdapter.notifyDataSetChanged();

            // slidingTabs survives when the fragment's view is rebuilt, for example on return from
            // the back stack, so the old tab views are cleared before the field is replaced.
            if (slidingTabs != null) {
                slidingTabs.removeAllViews();
            }

            slidingTabs = (SlidingTabLayout) rootView
                    .findViewById(R.id.sliding_tabs);

            // The value 11 is set by the home tile listeners just before they open this fragment.
            if (GlobalClass.selectedIndex == 11) {
                slidingTabs.bringToFront();
            }
            slidingTabs.setViewPager(viewPager);
            slidingTabs.setCustomTabColorizer(new PagerTabColorizer(this));

        } catch (Exception ex) {
            Toast.makeText(getActivity().getApplicationContext(), "catch",
                    Toast.LENGTH_LONG).show();
        }
        // Setting the index to 12 means a later rebuild of this view without a new tile tap skips
        // bringToFront().
        GlobalClass.selectedIndex = 12;
        GlobalClass.currentPage = 1;
        pagerAdapter.notifyDataSetChanged();
        GlobalClass.drawerAdapter.notifyDataSetChanged();
        return rootView;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.support.v4.app.Fragment#onViewCreated(android.view.View,
     * android.os.Bundle)
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // onCreate runs before onCreateView, so the list is full before the adapter and colorizer
        // read it. Entries 0 to 4 hold the basic, foods, exercises, weight gain and weight loss
        // tabs.
        super.onCreate(savedInstanceState);

        // Tabs with their title, indicator color and divider color
        tabs.add(new TabInfo(getString(R.string.basic),
                getResources().getColor(R.color.white), getResources().getColor(
                R.color.red)));
        tabs.add(new TabInfo(getString(R.string.foods),
                getResources().getColor(R.color.white), getResources().getColor(
                R.color.red)));
        tabs.add(new TabInfo(getString(R.string.exercises),
                getResources().getColor(R.color.white), getResources().getColor(
                R.color.red)));
        tabs.add(new TabInfo(getString(R.string.weight_gain),
                getResources().getColor(R.color.white), getResources().getColor(
                R.color.red)));
        tabs.add(new TabInfo(getString(R.string.weight_loss),
                getResources().getColor(R.color.white), getResources().getColor(
                R.color.red)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the drawer's current page marker to 1 whenever onResume() runs.
        GlobalClass.currentPage = 1;
        // Refreshes the drawer so its highlight follows the reset page.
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

    /*
     * (non-Javadoc)
     *
     * @see android.support.v4.app.Fragment#toString()
     */
    @Override
    public String toString() {
        return super.toString();
    }

}
