package com.lorvilor.blooddiet;

/**
 * The family food list of Food_detail_for_family, keeping only the beneficial foods (status 2).
 */
public class Food_detail_for_family_group2 extends Food_detail_for_family_group1 {
    public Food_detail_for_family_group2() {
        status = 2;
    }
}
