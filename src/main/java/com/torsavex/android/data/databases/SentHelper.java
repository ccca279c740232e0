/*
 * Keeps a local SQLite record of vehicle ids and dealer reviews in two tables that onCreate builds
 * together. addVehicle and addDealerId insert rows with bound parameters and swallow SQL errors
 * after printing them. hasId tests whether a value is present in any given table and column. Each
 * method opens and closes its own database handle.
 */
package com.torsavex.android.data.databases;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

public class SentHelper extends SQLiteOpenHelper {

	public static final int DB_VERSION = 2;
	public static final String SENT_DB = "sent.db";
	public static final String VEHICLE_LIST_TABLE = "vehicle_list";
	public static final String DEALER_REVIEW_TABLE = "dealer_review";

	public SentHelper(Context context) {
		super(context, SENT_DB, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(createList);
		db.execSQL(createReview);
	}

	@Override
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE " + VEHICLE_LIST_TABLE);
		onCreate(db);
	}

	/**
	 * vehicle_id has INTEGER affinity, so numeric text bound by addVehicle is stored as an
	 * integer. There is no uniqueness constraint on it.
	 */
	public static final String createList = "CREATE TABLE " + VEHICLE_LIST_TABLE + " ( " +
			EmailColumns.LIST_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
			EmailColumns.VEHICLE_ID + " INTEGER NOT NULL " +
			" ) ";

	public static final String createReview = "CREATE TABLE " + DEALER_REVIEW_TABLE + " ( " +
			ReviewColumns.ROW_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
			ReviewColumns.DEALER_NAME + " TEXT NOT NULL, " +
			ReviewColumns.DEALER_ID + " TEXT NOT NULL, " +
			ReviewColumns.USER_ID + " TEXT " +
			" ) ";

	/**
	 * The column and table names are concatenated into the SQL, so they should be the constants
	 * declared here; only the value is bound. Returns true when at least one row matches.
	 */
	public boolean hasId(String myNewVehicleId, String column, String table) {

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("SELECT " + column + " FROM " + table + " WHERE " + column + "=?", new String[]{myNewVehicleId});
		cursor.moveToFirst();
		boolean hasId = false;
		if (cursor.getCount() > 0) {
			hasId = true;
		}

		cursor.close();
		db.close();

		return hasId;
	}

	/**
	 * The numeric user id is stored as its decimal text, for example 42 becomes "42".
	 */
	public void addDealerId(String dealerId, String dealerName, long userId) {
		String sql = "INSERT INTO " + DEALER_REVIEW_TABLE + " (" + ReviewColumns.DEALER_ID + ", " + ReviewColumns.DEALER_NAME +
				", " + ReviewColumns.USER_ID + ") VALUES ( ?, ?, ?)";

		SQLiteDatabase db = this.getWritableDatabase();
		try {
			db.execSQL(sql, new Object[]{dealerId, dealerName, String.valueOf(userId)});
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (db != null) {
			db.close();
		}
	}

	/**
	 * Repeated calls with the same id add repeated rows; hasId is the way to check first.
	 */
	public void addVehicle(String vehicleId) {
		String sql = "INSERT INTO " + VEHICLE_LIST_TABLE + " (" + EmailColumns.VEHICLE_ID + ") VALUES (?)";
		SQLiteDatabase db = this.getWritableDatabase();

		try {
			db.execSQL(sql, new Object[]{vehicleId});
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (db != null) {
			db.close();
		}
	}

	/**
	 * Column names for the vehicle_list table, as used in createList.
	 */
	public static class EmailColumns implements BaseColumns {
		public static final String LIST_ID = "list_id";
		public static final String VEHICLE_ID = "vehicle_id";
	}

	/**
	 * Column names for the dealer_review table, as used in createReview.
	 */
	public static class ReviewColumns implements BaseColumns {
		public static final String ROW_ID = "row_id";
		public static final String DEALER_NAME = "dealer_name";
		public static final String DEALER_ID = "dealer_id";
		public static final String USER_ID = "user_id";
	}
}
