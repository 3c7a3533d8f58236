/*
 * Filters the family detail list as the user types. On each change it rebuilds
 * detailScreen.allFoods from the master list displayedFoods, keeping foods whose trimmed name
 * starts with the typed text, ignoring case, and then tells the adapter to redraw.
 */
package com.lorvilor.blooddiet;

import android.text.Editable;
import android.text.TextWatcher;

//*************************************************************
// Text watcher for search field
//*************************************************************
class FamilySearchTextWatcher implements TextWatcher{
    final Food_detail_for_family detailScreen;
    FamilySearchTextWatcher(Food_detail_for_family detailScreen) {
        this.detailScreen = detailScreen;
    }

    public void afterTextChanged(Editable s) {

    }

    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {

        // The text is read from the search field itself, not from the s argument.
        String searchWord = detailScreen.searchField.getText().toString();
        try{
            int validLength = searchWord.length();
            // allFoods is emptied first so it ends up holding only the matches; displayedFoods
            // stays unchanged.
            detailScreen.allFoods.clear();

            // Keep all foods whose name starts with the search term
            for(int i=0;i<detailScreen.displayedFoods.size();i++)
            {
                String tmpString = detailScreen.displayedFoods.get(i).foodName.trim();
                // Names shorter than the search text are skipped, since substring would throw. For
                // example, typing "ap" keeps "Apple" ("Ap" matches) but drops "A". An empty search
                // has length 0, so every food passes and the full list returns.
                if(validLength<=tmpString.length())
                {
                    tmpString = tmpString.substring(0,validLength);

                    if(searchWord.equalsIgnoreCase(tmpString))
                    {
                        detailScreen.allFoods.add(detailScreen.displayedFoods.get(i));
                    }

                }
            }

            // Notify adapter if not yet null
            if(detailScreen.adapter!=null) {
                detailScreen.adapter.notifyDataSetChanged();
            }
        }catch(Exception ex)
        {

        }

    }

}
