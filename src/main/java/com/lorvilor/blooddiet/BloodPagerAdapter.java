package com.lorvilor.blooddiet;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.ac;
import android.support.v4.app.t;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public  class BloodPagerAdapter extends ac{
    private Context context;
    private List items = new ArrayList();
    /**
     * items must hold only TextRange objects, since c(int) casts each one.
     */
    public BloodPagerAdapter(t fragmentManager, Context context, List items) {

        super(fragmentManager);


        this.context = context;
        this.items   = items;
    }

    /**
     * Positions 0-4 map to fixed fragments; any other position falls back to a new BasicsFragment.
     */
    @Override
    public Fragment a(int i) {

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

    /**
     * Count comes from items, so entries past index 4 all show BasicsFragment.
     */
    @Override
    public int b() {
        return items.size();
    }

    /**
     * The position itself is the id, so ids stay stable only while order is fixed.
     */
    @Override
    public long b(int position) {
        return position;
    }

    @Override
    public CharSequence c(int position) {
        return ((TextRange) items.get(position)).getText();
    }
}
