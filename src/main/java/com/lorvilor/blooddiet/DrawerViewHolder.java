/*
 * Holds the child views of one drawer row. They are looked up once, when the row is created, so
 * bindRow can set them without searching again.
 */
package com.lorvilor.blooddiet;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class DrawerViewHolder extends android.support.v7.widget.RecyclerView.ViewHolder {
    int viewType;
    RelativeLayout layout;
    TextView titleView;
    ImageView iconView;
    View divider;

    public DrawerViewHolder(View rowView, int viewType) {
        super(rowView);

        // 1 = drawer item, anything else is the header
        if (viewType == 1) {
            layout = (RelativeLayout) rowView.findViewById(R.id.layout1);
            titleView = (TextView) rowView.findViewById(R.id.rowText);
            iconView = (ImageView) rowView.findViewById(R.id.rowIcon);
            divider = rowView.findViewById(R.id.line);
            this.viewType = 1;
        } else {
            // Header holders leave the four view fields null, which is why bindRow touches them
            // only when viewType is 1.
            this.viewType = 0;
        }
    }
}
