/*
 * Shows one row per FoodSearchItem with its name and a status chosen by foodId: 0 is Avoid in red,
 * 1 Neutral in blue, 2 Beneficial in green. Rows are recycled with a RowViewHolder kept as the
 * view's tag, and the Roboto-Regular font is loaded from assets again for each row bound.
 */
package com.lorvilor.blooddiet;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

public class FoodDetailAdapter extends BaseAdapter {
	private Context context;
	 
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		/* Holder pattern implementation */
		int foodId = ((FoodSearchItem) items.get(position)).foodId;
		String foodName = ((FoodSearchItem) items.get(position)).foodName;
		
		 LayoutInflater inflater = (LayoutInflater) context
				 .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		RowViewHolder holder;

		// A row is inflated only when no recycled view is offered; recycled ones already carry
		// their holder.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.food_detail_row, null);
			holder = new RowViewHolder(this);
			holder.statusColorView = convertView.findViewById(R.id.status_color);
			holder.titleView = (TextView) convertView.findViewById(R.id.food_name);
			holder.subtitleView = (TextView) convertView.findViewById(R.id.food_status);
			convertView.setTag(holder);
		} else {
			holder = (RowViewHolder) convertView.getTag();
		}

		try {
			holder.titleView.setText(foodName);
		}
		catch (Exception ex)
		{
			Toast.makeText(context, "adapter", Toast.LENGTH_LONG).show();
		}
		
		Typeface face = Typeface.createFromAsset(context.getAssets(), "Roboto-Regular.ttf");
		holder.titleView.setTypeface(face);
		holder.subtitleView.setTypeface(face);
		
		// Any other foodId sets neither label nor color, so a recycled row keeps its previous
		// item's.
		if (foodId == 0) {
			holder.subtitleView.setText("Avoid");
			holder.statusColorView.setBackgroundColor(Color.parseColor("#ff6060"));
			
		} else if (foodId == 1) {
			holder.subtitleView.setText("Neutral");
			holder.statusColorView.setBackgroundColor(Color.parseColor("#33b5e6"));
			
		} else if (foodId == 2) {
			holder.subtitleView.setText("Beneficial");
			holder.statusColorView.setBackgroundColor(Color.parseColor("#1bc074"));
			
		}
		
		// check current scroll position
		if (GlobalClass.selectedStatus != foodId)
		{
			holder.titleView.setBackgroundColor(Color.parseColor("#EEEEEE"));
			holder.subtitleView.setBackgroundColor(Color.parseColor("#EEEEEE"));
		}
		
		convertView.setBackgroundColor(Color.parseColor("#EEEEEE"));
		
		return convertView;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	
	List items;
	
	
	/**
	 * The list is kept by reference, not copied.
	 */
	public FoodDetailAdapter(Context context, List items) {
		super();
		this.context = context;
		this.items = items;
	}

}
