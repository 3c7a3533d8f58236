package com.lorvilor.blooddiet;

/**
 * The food list of FragmentFoodDetailList, keeping only the beneficial foods (status 2).
 */
public class BeneficialListCategory extends NeutralListCategory {
    public BeneficialListCategory() {
        status = 2;
    }
}
