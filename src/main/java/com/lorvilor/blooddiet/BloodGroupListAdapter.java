/*
 * Supplies rows for a list whose behaviour is fixed by position. Each getView call inflates a new
 * list_row view and styles it only by that position. Titles come from items, and positions 1 to 4
 * take their description from GlobalClass.bloodGroups. Positions 0 and 6 become bold header rows
 * with no description. Position 7 shows a notification state as ON or OFF, read from the default
 * SharedPreferences, and writes two marker flags the first time it is shown.
 */
package com.lorvilor.blooddiet;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public class BloodGroupListAdapter extends BaseAdapter
{

	/**
	 * Supplies the row count and each row's title; every element is cast to CharSequence, so any
	 * other element type fails only when its row is displayed.
	 */
	List items = null;
	List descriptions = null;
	Context context;
	SharedPreferences prefs;
	SharedPreferences.Editor editor;
	boolean firstRun = false;

	public BloodGroupListAdapter(Activity context, List items, List descriptions)
	{

		this.items = items;
		this.descriptions = descriptions;
		this.context = context;
	}

	@Override
	public int getCount()
	{
		return items.size();
	}

	@Override
	public Object getItem(int position)
	{
		// Returns the boxed position, not the list element.
		return position;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		RelativeLayout layout;

		View rowView;
		// convertView is ignored, so each row starts from fresh XML and no header or notification
		// styling carries over to another position.
		rowView = inflater.inflate(R.layout.list_row, null, true);

		TextView txtTitle = (TextView) rowView.findViewById(R.id.blood_group_type);
		TextView txtDescription = (TextView) rowView
				.findViewById(R.id.blood_group_description);
		View v_1 = rowView.findViewById(R.id.v_1);
		View v_2 = rowView.findViewById(R.id.v_2);
		Typeface roboto = Typeface.createFromAsset(context.getAssets(),
				"Roboto-Regular.ttf");

		layout = (RelativeLayout) rowView.findViewById(R.id.setting_layout_selected1);

		txtTitle.setTypeface(roboto);
		roboto = Typeface.createFromAsset(context.getAssets(), "Roboto-Light.ttf");
		txtDescription.setTypeface(roboto);

		txtTitle.setText((CharSequence) items.get(position));

		v_1.setOnClickListener(null);
		v_2.setOnClickListener(null);
		v_1.setClickable(false);
		v_2.setClickable(false);

		// Maps positions 1 to 4 onto bloodGroups indexes 0 to 3; position 3, for example, reads
		// bloodGroups[2].
		if (position > 0 && position < 5)
		{
			txtDescription.setText(GlobalClass.bloodGroups[position - 1]);
			v_2.setVisibility(View.VISIBLE);
		}
		
		if (position == 6 || position == 0)
		{
			rowView.setOnClickListener(null);
			layout.setBackgroundResource(R.drawable.selector_transparent);
			// setMargins takes pixels, so this 10-pixel top and bottom gap is not scaled for
			// screen density.
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txtTitle.getLayoutParams();
			params.setMargins(0, 10, 0, 10);
			txtTitle.setLayoutParams(params);
			txtDescription.setVisibility(View.GONE);
			v_1.setVisibility(View.VISIBLE);
			v_2.setVisibility(View.GONE);
			txtTitle.setTypeface(Typeface.createFromAsset(context.getAssets(),
					"Roboto-Bold.ttf"));
			txtTitle.setTextColor(Color.parseColor("#6b6b6b"));
		}

		if (position == 7)
		{
			prefs = PreferenceManager.getDefaultSharedPreferences(context);
			boolean isNotification = prefs.getBoolean("is_notification", false);
			boolean shownBefore = prefs.getBoolean("first1235", false);
			boolean first_time_notification = prefs.getBoolean("first_time_notification",
					false);

			if (!shownBefore)
			{
				// firstRun is set here and cleared by the check below within the same call, so
				// that check also reuses this editor.
				firstRun = true;
				editor = prefs.edit();
				editor.putBoolean("first1235", true);
				editor.commit();
				txtDescription.setText(" ON");
			}
			else if (isNotification)
			{
				txtDescription.setText(" ON");
			}
			else
			{
				txtDescription.setText(" OFF");
			}

			// firstRun is set only by the first showing, which also writes
			// first_time_notification; later calls read the stored choice.
			if (firstRun)
			{
				firstRun = false;
				editor.putBoolean("first_time_notification", true);
				editor.commit();
				txtDescription.setText(" ON");
			}

			// first_time_notification was read before the write above, so it is false on the first
			// showing; once it is stored as true, later showings display ON even when
			// is_notification is false.
			if (first_time_notification)
				txtDescription.setText(" ON");
		}

		return rowView;
	}

}
