package com.lorvilor.blooddiet;

/**
 * The family food list of Food_detail_for_family, keeping only the foods of one status: 1,
 * neutral.
 */
public class Food_detail_for_family_group1 extends Food_detail_for_family {
    int status = 1;

    @Override
    public void loadFoods() {
        super.loadFoods();
        NeutralListCategory.keepStatus(allFoods, status);
        NeutralListCategory.keepStatus(displayedFoods, status);
        if (adapter != null) adapter.notifyDataSetChanged();
    }
}
