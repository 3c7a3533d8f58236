/*
 * Caches one grid cell's text and icon views in the cell's tag.
 */
package com.lorvilor.blooddiet;

import android.widget.ImageView;
import android.widget.TextView;

class GridViewHolder
{
	public TextView text;
	public ImageView icon;
	final FoodGridAdapter owner;

	GridViewHolder(FoodGridAdapter owner)
	{
		this.owner = owner;
	}
}
