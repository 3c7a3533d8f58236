/*
 * Pairs a food id with its name; getName returns the name.
 */
package com.lorvilor.blooddiet;

public class FoodSearchItem {
    public int foodId=-1;
    public String foodName="";

    public FoodSearchItem(int id_in,String foodname)
    {
        foodId=id_in;
        foodName=foodname;
    }

    public String getName()
    {
        return foodName;
    }
}
