/*
 * Publishes the tapped category and the family group string through GlobalClass, then starts
 * Food_detail_for_family unless one was already opened since the fragment last resumed.
 */
package com.lorvilor.blooddiet;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FamilyFoodClickListener implements AdapterView.OnItemClickListener {
	FamilyDietFragment parent;
	
	FamilyFoodClickListener(FamilyDietFragment obj)
	{
		super();
		this.parent = obj;
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int position,
			long id) {
		
		GlobalClass.selectedIndex = 11;
		// The parameter named parent shadows the field, hence this.parent; position indexes the
		// loaded categories.
		GlobalClass.categoryId = ((CategoryItem) this.parent.categories.get(position)).categoryId;
		GlobalClass.categoryName = ((CategoryItem) this.parent.categories.get(position)).categoryName;
		GlobalClass.bloodType =  this.parent.familyGroups;
		if (!this.parent.itemOpened)
		{
			this.parent.itemOpened = true;
			FamilyDietFragment.openCount = FamilyDietFragment.openCount + 1;
			Intent intent = new Intent(this.parent.getActivity(), Food_detail_for_family.class);
			this.parent.startActivity(intent);
		}	
	}
}
