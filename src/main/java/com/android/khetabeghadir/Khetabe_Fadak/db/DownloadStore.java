/*
 * Stores DeviceRecord rows in a one-table SQLite database through SQLiteOpenHelper. onCreate
 * builds the USER table the first time the database is opened. saveUser inserts one record and
 * closes the connection, and loadUsers reads every row back. Each method opens the database
 * itself, so callers only need to construct the helper with a Context.
 */
package com.android.khetabeghadir.Khetabe_Fadak.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class DownloadStore extends SQLiteOpenHelper {

	// Database Version
	private static final int DATABASE_VERSION = 1;
	private static final String TABLE_USER = "USER";
	private static final String DATABASE_NAME = "FADAK";

	private static final String KEY_ID = "user_id";
	private static final String KEY_ANDROID_ID = "androidId";

	public DownloadStore(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * Walks the cursor from the first row, and an empty table skips the loop and returns an empty
	 * list. Only column 0, user_id, is read, parsed from its string form, so androidId stays at
	 * its default null in every returned record.
	 */
	public ArrayList loadUsers() {
		ArrayList users = new ArrayList();

		SQLiteDatabase db = this.getWritableDatabase();
		String sql = "SELECT  * FROM USER";
		Cursor cursor = db.rawQuery(sql, null);
		if (cursor.moveToFirst()) {
			do {
				// one record per row
				DeviceRecord user = new DeviceRecord();

				user.setUserId(Integer.parseInt(cursor.getString(0)));

				users.add(user);

			} while (cursor.moveToNext());
		}
		cursor.close();
		return users;
	}

	public void saveUser(DeviceRecord info) {

		// Get reference to writable DB

		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();

		// user_id is the INTEGER PRIMARY KEY, so inserting an id that is already stored fails and
		// SQLiteDatabase.insert returns -1 instead of adding a row.
		values.put(KEY_ID, info.getUserId());

		values.put(KEY_ANDROID_ID, info.getAndroidId());

		// Inserting Row

		db.insert(TABLE_USER, null, values);

		// close

		db.close();

	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// SQL statement to create user table
		try {

			String CREATE_USER_TABLE = "CREATE TABLE USER ( "
					+ "user_id INTEGER PRIMARY KEY,"

					+ "androidId TEXT  )";

			db.execSQL(CREATE_USER_TABLE);
		} catch (Exception e) {
			Log.e("createerr", e.toString());

		}

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS USER");
		// Create tables again
		onCreate(db);
	}

}
