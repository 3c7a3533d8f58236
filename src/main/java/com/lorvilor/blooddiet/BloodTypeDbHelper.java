/*
 * Opens the bloodTypeFoods database at version 3 with empty create and upgrade hooks, so its
 * tables come from the file FoodDatabaseManager copies from assets.
 */
package com.lorvilor.blooddiet;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class BloodTypeDbHelper extends SQLiteOpenHelper
{

	BloodTypeDbHelper(Context context)
	{
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
	}

	private static final int DATABASE_VERSION = 3;
	static final String DATABASE_NAME = "bloodTypeFoods";
}
