package com.lorvilor.blooddiet;

import android.view.View;
import android.widget.TextView;

// Used to hold one row of the food list
class RowViewHolder {
    /**
     * Set once by the adapter that inflates the row.
     */
    final FoodDetailAdapter adapter;
    View statusColorView;
    TextView titleView;
    TextView subtitleView;
    RowViewHolder(FoodDetailAdapter adapter) {
        this.adapter = adapter;
    }
}
