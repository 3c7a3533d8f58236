/*
 * Fills a grid with one text-and-icon cell per label, reusing recycled cells through a
 * GridViewHolder kept in each view's tag. Text comes from labels by position, except at four
 * positions that show fixed strings. Icons come from iconIds at the same position.
 */
package com.lorvilor.blooddiet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class FoodGridAdapter extends BaseAdapter
{
	private Context context;
	private final String[] labels;
	/**
	 * Must hold at least labels.length entries, since getView indexes it with every position below
	 * getCount.
	 */
	private final int[] iconIds;

	public FoodGridAdapter(Context context, String[] labels, int[] iconIds)
	{
		this.context = context;
		this.labels = labels;
		this.iconIds = iconIds;
	}

	@Override
	public int getCount()
	{
		return labels.length;
	}

	@Override
	public Object getItem(int position)
	{
		return null;
	}

	@Override
	public long getItemId(int position)
	{
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		GridViewHolder holder;

		// Inflates only when no recycled view exists; a recycled view already carries its holder
		// in its tag.
		if (convertView == null)
		{
			holder = new GridViewHolder(this);
			convertView = inflater.inflate(R.layout.single_grid, null);
			holder.text = (TextView) convertView.findViewById(R.id.grid_text);
			holder.icon = (ImageView) convertView.findViewById(R.id.icon);
			convertView.setTag(holder);
		}
		else
		{
			holder = (GridViewHolder) convertView.getTag();
		}
		
		// Positions 1, 5, 13 and 14 show fixed text instead of their labels entry.
		if (position == 5)
			holder.text.setText("Dairy Products");
		else if (position == 14)
			holder.text.setText("Vegetables");
		else if (position == 13)
			holder.text.setText("Spices & Herbs");
		else if (position == 1)
			holder.text.setText("Beverages");
		else
			holder.text.setText(labels[position]);
		
		holder.icon.setImageResource(iconIds[position]);

		return convertView;
	}

}
