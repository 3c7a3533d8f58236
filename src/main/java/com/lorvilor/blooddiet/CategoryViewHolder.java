package com.lorvilor.blooddiet;

import android.widget.ImageView;
import android.widget.TextView;

// Used to hold one row from the grid view
class CategoryViewHolder {
    /**
     * Set once by the adapter that inflates the row.
     */
    final FoodCategoryAdapter adapter;
    /**
     * Looked up once at inflation, then reused while the row is recycled.
     */
    ImageView icon;
    TextView label;
    CategoryViewHolder(FoodCategoryAdapter adapter) {
        this.adapter = adapter;
    }
}
