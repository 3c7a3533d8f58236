/*
 * Supplies the diet pages to a ViewPager: getItem creates a new fragment for each position, while
 * page count and titles come from the items list. Positions above 4 fall back to BasicsFragment,
 * so a list longer than five repeats that page.
 */
package com.lorvilor.blooddiet;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public  class BloodPagerAdapter extends FragmentPagerAdapter{
    private Context context;
    private List items = new ArrayList();
    /**
     * items must hold only TabInfo objects, since getPageTitle(int) casts each one.
     */
    public BloodPagerAdapter(FragmentManager fragmentManager, Context context, List items) {

        super(fragmentManager);


        this.context = context;
        this.items   = items;
    }

    @Override
    public Fragment getItem(int i) {

        Log.e("i value ", i+"");

        if(i==0){
            return  new BasicsFragment();
        }
          else if (i == 1) {
            return new FoodCategoriesFragment();
        }
        else if (i == 2) {
            return new ExercisesFragment();
        }
        else if (i == 3) {
            return new WeightGainFoodFragment();
        }

        else if (i == 4) {
            return new WeightLossFoodFragment();
        }

        else{
            return new BasicsFragment();
        }
    }

    @Override
    public int getCount() {
        // The tab count follows items, not the five fragment types.
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, which FragmentPagerAdapter uses to tag its cached
        // fragments.
        return position;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ((TabInfo) items.get(position)).getText();
    }
}
