/*
 * Wraps the SQLite file score.db, whose one table, scores, holds an auto id, a name and a score
 * per row. openDatabase must run before insertValues, updateRecord or getBestScore, since they use
 * the db field it sets; closeDatabase closes the helper's database. The table is made on first
 * open, and version 1 has nothing to upgrade.
 */
package com.dalvelia.shootingfish;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ScoreTable extends SQLiteOpenHelper
{
	SQLiteDatabase db;
	ScoreTable(Context context)
	{
		super(context, "score.db", null, 1);
	}
	
	@Override
	public void onCreate(SQLiteDatabase db)
	{
		db.execSQL("CREATE TABLE scores (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, score INTEGER)");
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
	}
	
	public void openDatabase()
	{
		db = getWritableDatabase();
	}
	
	public void closeDatabase()
	{
		close();
	}
	
	public void insertValues(String name, int score)
	{
		ContentValues values = new ContentValues();
		values.put("name", name);
		values.put("score", score);
		db.insert("scores", null, values);
	}
	
	public void updateRecord(String rowId, String name, String score)
	{
		ContentValues values = new ContentValues();
		values.put("name", name);
		// A score string that is not a whole number makes parseInt throw NumberFormatException
		// before any update.
		values.put("score", Integer.parseInt(score));
		db.update("scores", values, "_id = ?", new String[] {rowId});
	}
	
	// The best row: its id, then its score
	public Cursor getBestScore()
	{
		// At most one row comes back, and none when the table is empty.
		return db.rawQuery("SELECT _id, score FROM scores ORDER BY score DESC LIMIT 1", null);
	}
}
