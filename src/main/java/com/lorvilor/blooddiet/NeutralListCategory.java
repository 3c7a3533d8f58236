package com.lorvilor.blooddiet;

import java.util.Iterator;
import java.util.List;

/**
 * The food list of FragmentFoodDetailList, keeping only the foods of one status: 1, neutral.
 */
public class NeutralListCategory extends FragmentFoodDetailList {
    int status = 1;

    @Override
    public void loadFoods() {
        super.loadFoods();
        keepStatus(foodItems, status);
        keepStatus(selectedFoods, status);
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /**
     * Removes every food whose status is not the given one.
     */
    static void keepStatus(List foods, int status) {
        for (Iterator it = foods.iterator(); it.hasNext(); ) {
            if (((FoodSearchItem) it.next()).foodId != status) it.remove();
        }
    }
}
