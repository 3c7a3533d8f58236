/*
 * Pairs one food category's numeric id with its display name, as read from the food database.
 */
package com.lorvilor.blooddiet;

public class CategoryItem {

	public int categoryId = -1;
	public String categoryName = "";
	
	public CategoryItem(int categoryId, String categoryName)
	{
		super();
		this.categoryId = categoryId;
		this.categoryName = categoryName;
	}
}
