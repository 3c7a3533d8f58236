package com.lorvilor.blooddiet;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher for search field
 */
class FoodListSearchTextWatcher implements TextWatcher{
    final FragmentFoodDetailList listScreen;
    FoodListSearchTextWatcher(FragmentFoodDetailList listScreen) {
        this.listScreen = listScreen;
    }

    public void afterTextChanged(Editable s) {

    }

    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    /**
     * Rebuilds foodItems from selectedFoods on every edit. A food is kept when its trimmed name
     * starts with the term, ignoring case: "ch" keeps "Cheddar" and "chia" but not "Peach".
     */
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        // Get search string
        String searchWord = listScreen.searchField.getText().toString();

        // An empty term has length 0, so every name matches and the full list returns.
        int validLength = searchWord.length();

        // Clear list
        listScreen.foodItems.clear();

        // Iterate through master food list
        for (int i = 0; i < listScreen.selectedFoods.size(); i++) {
            // Extract next food name
            String tmpString = listScreen.selectedFoods.get(i).foodName.trim();

            // If length of food name is at least the search term's length
            if (validLength <= tmpString.length()) {
                // Extract substring
                tmpString = tmpString.substring(0, validLength);

                // Check for matching string
                if (searchWord.equalsIgnoreCase(tmpString.trim())) {
                    listScreen.foodItems.add(listScreen.selectedFoods.get(i));
                }
            }
        }

        // Notify adapter if it is not null
        if (listScreen.adapter != null) {
            listScreen.adapter.notifyDataSetChanged();
        }
    }

}
