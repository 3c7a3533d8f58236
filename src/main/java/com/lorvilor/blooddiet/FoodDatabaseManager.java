/*
 * Serves read queries over a prebuilt SQLite file, copied from the app asset bloodTypeFoods.db to
 * the bloodTypeFoods database path. createIfMissing does the copy, after first opening the
 * database through BloodTypeDbHelper so the file exists, and it overwrites the file on every call.
 * open2 must be called next to set the database field that the query methods use, and close
 * releases it through the helper. The queries filter Foods by cat_id and by blood type columns and
 * return cursors sorted by name.
 */
package com.lorvilor.blooddiet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.provider.BaseColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@SuppressLint("SimpleDateFormat")
public class FoodDatabaseManager
{
	/**
	 * Null until open2 runs; the query methods dereference it directly.
	 */
	private SQLiteDatabase database;
	private final Context context;
	private BloodTypeDbHelper helper;
	
	public FoodDatabaseManager(Context context)
	{
		this.context = context;
		helper = new BloodTypeDbHelper(this.context);
	}

	/**
	 * Reports whether the file opens read-only; an SQLiteException leaves db null and yields
	 * false, and a successful open is closed at once.
	 */
	private boolean databaseExists()
	{		
		SQLiteDatabase db = null;

		try
		{
			File dbPath = context.getDatabasePath("bloodTypeFoods");
			db = SQLiteDatabase.openDatabase(dbPath.getPath().toString(), null,
					SQLiteDatabase.OPEN_READONLY);
		}
		catch (SQLiteException e)
		{

		}

		if (db != null)
		{
			db.close();
		}

		return db == null ? false : true;
	}
	
	/**
	 * typeColumn is used as a column name in both the projection and the filter, so it must name a
	 * Foods column. Rows whose value is -1 or lower are left out. Values are concatenated into the
	 * SQL text, not bound.
	 */
	public Cursor queryFoodsByCategory(long category, String typeColumn)
	{
		// Example: category 3 with "type_O" selects name and type_O where "cat_id=3 AND type_O >
		// -1 ", ordered by name.
		return database.query("Foods", new String[] { "name", typeColumn }, "cat_id=" + category + " AND "
				+ typeColumn + " > -1 ", null, null, null, "name", null);
	}
	
	/**
	 * Normalises bloodTypes by dropping empty tokens and putting a space before each kept one.
	 * Splitting again then gives a leading empty string, so bt.length is the number of types plus
	 * one. Example: " A  O" gives arr {"", "A", "", "O"}, then " A O", then bt {"", "A", "O"} with
	 * length 3, which selects foods with type_A > 0 AND type_O > 0. An empty or all-space string
	 * gives length 1. That case, more than four types, or an unmatched single type matches no
	 * branch, so the method returns null.
	 */
	public Cursor queryFoodsByCategoryAndTypes(long category, String[] columns, String bloodTypes)
	{
		Cursor cursor = null;
		String[] arr = bloodTypes.split(" ");
		String newBloodTypes = "";
		
		for (int i = 0; i < arr.length; i++)
		{
			if (!arr[i].equals(""))
				newBloodTypes += " " + arr[i];
		}
		
		String[] bt = newBloodTypes.split(" ");
		
		// One type: the matching column must be positive, and the caller's projection is used.
		if (bt.length == 2)
		{
			if (bt[1].equals("A"))
			{
				cursor = database.query("Foods", columns, "cat_id=" + category + " AND type_A > 0", null, null, null, "name", null);
			}
			else if (bt[1].equals("B"))
			{
				cursor = database.query("Foods", columns, "cat_id=" + category + " AND type_B > 0", null, null, null, "name", null);
			}
			else if (bt[1].equals("AB"))
			{
				cursor = database.query("Foods", columns, "cat_id=" + category + " AND type_AB > 0", null, null, null, "name", null);
			}
			else if (bt[1].equals("O"))
			{
				cursor = database.query("Foods", columns, "cat_id=" + category + " AND type_O > 0", null, null, null, "name", null);
			}
		}
		else if (bt.length == 3)
		{
			// Two types in either order; the A-B and A-AB pairs use the caller's columns, while
			// the later pairs use their own three-column projection.
			if ((bt[1].equals("A") && bt[2].equals("B")) || (bt[1].equals("B") && bt[2].equals("A")))
			{
				cursor = database.query("Foods", columns, "cat_id=" + category + " AND type_A > 0 AND type_B > 0 ", null, null, null, "name", null);
			}
			else if ((bt[1].equals("A") && bt[2].equals("AB")) || (bt[1].equals("AB") && bt[2].equals("A")))
			{
				cursor = database.query("Foods", columns, "cat_id=" + category + " AND type_A > 0 AND type_AB > 0 ", null, null, null, "name", null);
			}
			else if ((bt[1].equals("A") && bt[2].equals("O")) || (bt[1].equals("O") && bt[2].equals("A")))
			{
				cursor = database.query("Foods", new String[] { "name", "type_A", "type_O" },
						"cat_id=" + category + " AND type_A > 0 AND type_O > 0 ", null, null, null, "name", null);
			}
			else if ((bt[1].equals("B") && bt[2].equals("AB")) || (bt[1].equals("AB") && bt[2].equals("B")))
			{
				cursor = database.query("Foods", new String[] { "name", "type_B", "type_AB" },
						"cat_id=" + category + " AND type_B > 0 AND type_AB > 0 ", null, null, null, "name", null);
			}
			else if ((bt[1].equals("B") && bt[2].equals("O")) || (bt[1].equals("O") && bt[2].equals("B")))
			{
				cursor = database.query("Foods", new String[] { "name", "type_O", "type_B" },
						"cat_id=" + category + " AND type_O > 0 AND type_B > 0 ", null, null, null, "name", null);
			}
			else if ((bt[1].equals("AB") && bt[2].equals("O")) || (bt[1].equals("O") && bt[2].equals("AB")))
			{
				cursor = database.query("Foods", new String[] { "name", "type_AB", "type_O" },
						"cat_id=" + category + " AND type_AB > 0 AND type_O > 0 ", null, null, null, "name", null);
			}
			else
			{
				// Any pair not matched above, such as the same type twice, gets the AB and O
				// filter and projection.
				cursor = database.query("Foods", new String[] { "name", "type_AB", "type_O" },
						"cat_id=" + category + " AND type_AB > 0 AND type_O > 0 ", null, null, null, "name", null);
			}
		}
		else if (bt.length == 4)
		{
			// Three distinct types in any of the six orders, each set using the caller's columns.
			if ((bt[1].equals("A") && bt[2].equals("B") && bt[3].equals("AB")) || (bt[1].equals("A") && bt[2].equals("AB") && bt[3].equals("B")) ||
				(bt[1].equals("B") && bt[2].equals("A") && bt[3].equals("AB")) || (bt[1].equals("B") && bt[2].equals("AB") && bt[3].equals("A")) ||
				(bt[1].equals("AB") && bt[2].equals("A") && bt[3].equals("B")) || (bt[1].equals("AB") && bt[2].equals("B") && bt[3].equals("A")))
			{
				cursor = database.query("Foods", columns, "cat_id=" + category + " AND type_A > 0 AND type_B > 0 AND type_AB > 0 ", null, null, null, "name", null);
			}
			else if ((bt[1].equals("A") && bt[2].equals("O") && bt[3].equals("AB")) || (bt[1].equals("A") && bt[2].equals("AB") && bt[3].equals("O")) ||
					(bt[1].equals("O") && bt[2].equals("A") && bt[3].equals("AB")) || (bt[1].equals("O") && bt[2].equals("AB") && bt[3].equals("A")) ||
					(bt[1].equals("AB") && bt[2].equals("A") && bt[3].equals("O")) || (bt[1].equals("AB") && bt[2].equals("O") && bt[3].equals("A")))
			{
				cursor = database.query("Foods", columns, "cat_id=" + category + " AND type_A > 0 AND type_O > 0 AND type_AB > 0"
								, null, null, null, "name", null);
			}
			else if ((bt[1].equals("A") && bt[2].equals("B") && bt[3].equals("O")) || (bt[1].equals("A") && bt[2].equals("O") && bt[3].equals("B")) ||
					(bt[1].equals("B") && bt[2].equals("A") && bt[3].equals("O")) || (bt[1].equals("B") && bt[2].equals("O") && bt[3].equals("A")) ||
					(bt[1].equals("O") && bt[2].equals("A") && bt[3].equals("B")) || (bt[1].equals("O") && bt[2].equals("B") && bt[3].equals("A")))
			{
				cursor = database.query("Foods", columns, "cat_id=" + category + " AND type_A > 0 AND type_B > 0 AND type_O > 0", null, null, null, "name", null);
			}
			else if ((bt[1].equals("B") && bt[2].equals("O") && bt[3].equals("AB")) || (bt[1].equals("B") && bt[2].equals("AB") && bt[3].equals("O")) ||
					(bt[1].equals("O") && bt[2].equals("B") && bt[3].equals("AB")) || (bt[1].equals("O") && bt[2].equals("AB") && bt[3].equals("B")) ||
					(bt[1].equals("AB") && bt[2].equals("B") && bt[3].equals("O")) || (bt[1].equals("AB") && bt[2].equals("O") && bt[3].equals("B")))
			{
				cursor = database.query("Foods", columns, "cat_id=" + category + " AND type_B > 0 AND type_O > 0 AND type_AB > 0", null, null, null, "name", null);
			}
			else
			{
				// Unmatched triples, such as one with a repeated type, get the B, O and AB filter.
				cursor = database.query("Foods", columns, "cat_id=" + category + " AND type_B > 0 AND type_O > 0 AND type_AB > 0", null, null, null, "name", null);
			}
		}
		else if (bt.length == 5)
		{
			// Four types: all four columns must be positive, whatever the tokens are.
			cursor = database.query("Foods", columns,
					"cat_id=" + category + " AND type_A > 0 AND type_B > 0 AND type_AB > 0 " + "AND type_O > 0 ", null, null, null, "name", null);
		}
		
		// Null when no branch ran.
		return cursor;
	}
	
	public FoodDatabaseManager open2()
	{
		// Opens or reuses the helper's writable database and returns this, so a call can be
		// chained as new FoodDatabaseManager(ctx).open2().
		database = helper.getWritableDatabase();
		return this;
	}
	
	public void close()
	{
		helper.close();
	}
	
	/**
	 * Both branches copy the asset over the database file; only the branch for a missing file
	 * turns an IOException into an Error, while the other lets it propagate.
	 */
	public void createIfMissing() throws IOException
	{
		if (databaseExists())
		{
			// Opening through the helper first creates the database file and its directory if
			// needed, so the FileOutputStream in copyDatabaseFromAssets can open its path.
			helper.getReadableDatabase();
			copyDatabaseFromAssets();
		}
		else
		{			
			helper.getReadableDatabase();
			try
			{
				copyDatabaseFromAssets();
			}
			catch (IOException e)
			{
				throw new Error("Error copying database");
			}
		}
	}
	
	public void copyDatabaseFromAssets() throws IOException
	{

		File dbPath = context.getDatabasePath(BloodTypeDbHelper.DATABASE_NAME);
		String dbFile = dbPath.getPath().toString();

		// The asset name carries a .db extension that the target database name lacks.
		InputStream input = context.getAssets().open("bloodTypeFoods.db");

		OutputStream output = new FileOutputStream(dbFile);

		byte[] buffer = new byte[1024];
		int length;
		// Copies in 1024-byte chunks; read returns -1 at the end of the stream, which stops the
		// loop.
		while ((length = input.read(buffer)) > 0)
		{
			output.write(buffer, 0, length);
		}

		output.flush();
		output.close();
		input.close();
	}
	
	public Cursor queryCategories()
	{
		// Returns every FoodCategory row's _id and name, sorted by name.
		return database.query("FoodCategory", new String[] {BaseColumns._ID, "name" }, null, null,
				null, null, "name");
	}
}
