package com.lorvilor.blooddiet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

//*************************************************************
// Adapter for category list
//*************************************************************
public class FoodCategoryAdapter extends BaseAdapter {
    /**
     * Shows CategoryItem objects; getView casts every element, so a list holding any other type
     * fails at runtime.
     */
    private Context context;

    // Collection to hold food groups
    List items;

    public FoodCategoryAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * The row position doubles as the id, so an id changes whenever items are inserted or removed
     * before it.
     */
    public long getItemId(int position) {
        return position;
    }
    public View getView(final int position, View convertView, ViewGroup parent) {

        // In this method, we grab the information stored within our data structure and create
        // a new view for each item in our collection. This method is called for each item
        // in our collection in order
        // for each item to be viewable, this method must return some view
        // that represents that item.


        // Get the current item
        int categoryId = ((CategoryItem) items.get(position)).categoryId;
        // Both values are read fresh on every call, because recycled rows still show the previous
        // item's icon and text.
        String categoryName = ((CategoryItem) items.get(position)).categoryName;

        // Row class to hold row cell objects
        CategoryViewHolder holder;

        // If row is empty
        if (convertView == null) {

            // Initialize loader
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflate our layout representing each row in the collection
            convertView = inflater.inflate(R.layout.food_list_row, null);

            // Create view holder
            holder = new CategoryViewHolder(this);
            // Get reference to image view
            holder.icon = (ImageView) convertView
                    .findViewById(R.id.img_cat);

            // Get reference to title text view
            holder.label = (TextView) convertView.findViewById(R.id.tv_cat_name);

            // Set conventView tag with value from holder
            convertView.setTag(holder);


        } else {

            // The view must NOT be null. Cast it to holder class
            holder = (CategoryViewHolder) convertView.getTag();
        }

        // Determine id for image based on category id
        String resourceFile = "drawable/cat_icon_" + categoryId;
        // Builds the name from the category id, e.g. id 7 looks up drawable/cat_icon_7;
        // getIdentifier returns 0 when no such drawable exists.
        int resourceId = context.getResources().getIdentifier(resourceFile, null, context.getPackageName());

        // Set image for current category
        holder.icon.setImageResource(resourceId);

        // Set text for current category
        holder.label.setText(categoryName);

        // Return the result view
        return convertView;
    }


}
