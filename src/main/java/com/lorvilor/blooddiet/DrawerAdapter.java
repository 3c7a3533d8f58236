/*
 * Feeds the navigation drawer's RecyclerView. Position 0 is a header row and positions 1 to
 * titles.length are items, so item data is read at position - 1. onCreateViewHolder and
 * onBindViewHolder hand off to createRow and bindRow. bindRow styles each item from
 * GlobalClass.currentPage and the purchase state, then wires a DrawerItemClickListener that
 * reports the row's position to itemClickListener.
 */
package com.lorvilor.blooddiet;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DrawerAdapter extends android.support.v7.widget.RecyclerView.Adapter {
    private String[] titles;
    private int[] icons;
    public OnTabClickListener itemClickListener;
    Context context;

    DrawerAdapter(String[] titles, int[] icons, OnTabClickListener listener, Context context) {
        this.titles = titles;
        this.icons = icons;
        this.itemClickListener = listener;
        this.context = context;
        // Creating the adapter also sets the shared billing client that bindRow and the ad
        // listener read, so it must exist before either of them calls isPurchased().
        GlobalClass.billingClient = new PurchasePrefs(context);

    }

    private boolean isHeaderPosition(int position) {
        return position == 0;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header: six titles give seven rows, positions 0 to 6.
        return titles.length + 1;
    }

    // View types: 0 = header, 1 = drawer item
    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return 0;
        }
        return 1;
    }

    @Override
    public android.support.v7.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createRow(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(android.support.v7.widget.RecyclerView.ViewHolder holder, int row) {
        bindRow((DrawerViewHolder) holder, row);
    }

    public void bindRow(DrawerViewHolder row, final int position) {
        if (row.viewType == 1) {
            // Only the current page gets the grey highlight, and positions 4 and 5 never do. For
            // example, with currentPage 2, row 2 is grey and rows 1, 3 and 4 take the
            // pressed-state drawable.
            if (position == GlobalClass.currentPage && position < 7) {
                if (position != 4 && position != 5)
                    row.layout.setBackgroundColor(Color.parseColor("#E8E8E8"));  // Selected Item
            } else {
                row.layout.setBackgroundResource(R.drawable.drawer_item_pressed); // Normal List Item
            }
            // Drawer list Items
            row.layout.setVisibility(View.VISIBLE);
            row.titleView.setText(titles[position - 1]);
            Typeface font = Typeface.createFromAsset(context.getAssets(),
                    "Roboto-Medium.ttf");
            row.titleView.setTypeface(font);

            if (position == 3) {
                row.divider.setVisibility(View.VISIBLE);
            } else {
                row.divider.setVisibility(View.GONE);
            }

            // Set Icons
            if (position < 4) {
                // Only rows 1 to 3 have icons, so icons needs at least three entries; row 3 maps
                // to icons[2].
                row.iconView.setImageResource(icons[position - 1]);
                row.iconView.setVisibility(View.VISIBLE);
            } else {
                row.iconView.setVisibility(View.GONE);
            }

            // Remove Ads Item (In app purchase)
            if (position == 4 && GlobalClass.billingClient.isPurchased()) {
                row.layout.setVisibility(View.GONE);
            }

            // Drawer List Item click listener
            row.itemView.setOnClickListener(new DrawerItemClickListener(this, position));
        }
    }

    public DrawerViewHolder createRow(ViewGroup viewGroup, int viewType) {
        // Initialize different viewholder based on list type
        DrawerViewHolder mViewHolder = null;
        View rowView;
        if (viewType == 1) {
            rowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_row1, viewGroup, false);
            mViewHolder = new DrawerViewHolder(rowView, viewType);

        } else if (viewType == 0) {
            rowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.header, viewGroup, false);
            mViewHolder = new DrawerViewHolder(rowView, viewType);

        }
        return mViewHolder;
    }

}
