/*
 * Caches lookup pairs, each a query parameter key and its display text, in a one-table SQLite
 * database and decides whether they are fresh enough to skip a fetch. Freshness combines two
 * sources: a success flag in the default shared preferences, set by noteSuccessState or
 * noteFailState, and the oldest row's sync time, which hasData compares with a seven-day window.
 * updateLookupData replaces all rows inside one transaction, and getDisplaynameForParamValue reads
 * one display value back by key. The read methods close the database when they finish, so each
 * call opens it again.
 */
package com.torsavex.android.common.data.lookup;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.preference.PreferenceManager;
import android.provider.BaseColumns;

import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.data.search.vehicle.model.Refinement;
import com.torsavex.android.data.search.vehicle.model.RefinementCategory;

import java.util.concurrent.TimeUnit;

public class LookupDataHelper extends SQLiteOpenHelper {

	private static final String LTAG = LookupDataHelper.class.getSimpleName();
	/**
	 * Preference key for the success flag; it is built from the class name, so it stays apart from
	 * other keys in the shared default preferences.
	 */
	private static final String DATA_SUCCESS_NOTATION = LTAG + "_SUCCESS";
	public static final String DATABASE_NAME = "lookup.db";
	private static final String TABLE_NAME = "lookup";
	private static final int DATABASE_VERSION = 1;
	// Lookup data older than seven days is fetched again
	private static final long CACHE_TIME = TimeUnit.DAYS.toMillis(7);

	private SharedPreferences prefs;

	/**
	 * Column names also fix the table's column order in onCreate, and getDisplaynameForParamValue
	 * relies on that order when it reads by index.
	 */
	public static class Columns implements BaseColumns {
		/*
		 * Unix time (long) of when the list the data was synced
		 */
		public static final String SYNC_DATE = "sync_date";

		/*
		 * The query parameter to include in the request
		 */
		public static final String PARAM_KEY = "param_key";

		/*
		 * The value you give the query param to be more readable
		 */
		public static final String DISPLAY_VALUE = "display_value";
	}

	public LookupDataHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}

	/**
	 * PARAM_KEY is the primary key, so two refinements with the same query string addition make
	 * insertOrThrow fail during an update.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		StringBuilder createLookupTable = new StringBuilder();
		createLookupTable.append("CREATE TABLE " + TABLE_NAME + " ").append(" ( ")
				.append(Columns.SYNC_DATE + " INTEGER NOT NULL, ").append(Columns.PARAM_KEY + " TEXT NOT NULL PRIMARY KEY, ")
				.append(Columns.DISPLAY_VALUE + " TEXT NOT NULL ").append("  ) ");
		db.execSQL(createLookupTable.toString());
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drops every cached row; the success flag in preferences is not touched here.
		db.execSQL("DROP TABLE " + TABLE_NAME);
		onCreate(db);
	}

	/**
	 * When called from updateLookupData, this runs as a nested transaction on the same connection,
	 * so the delete only takes effect if the outer transaction succeeds.
	 */
	private void deleteLookupData() {
		SQLiteDatabase db = getWritableDatabase();
		db.beginTransaction();
		try {
			db.delete(TABLE_NAME, null, null);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * Takes the minimum over all rows, so the oldest row decides how old the cache is. An
	 * aggregate query still yields one row on an empty table, holding NULL.
	 */
	public long findLastSyncDate() {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = null;
		try {
			StringBuilder dateLookupQuery = new StringBuilder();
			dateLookupQuery.append("SELECT min(").append(Columns.SYNC_DATE).append(") as ").append(Columns.SYNC_DATE).append(" FROM ")
					.append(TABLE_NAME);
			cursor = db.rawQuery(dateLookupQuery.toString(), null);
			if (cursor.moveToFirst() == false) {
				return 0;
			}
			return cursor.getLong(0);
		} finally {
			if (cursor != null)
				cursor.close();
			// Closing here means every call reopens the database; hasData calls this method up to
			// three times.
			db.close();
		}
	}

	/**
	 * Returns true only when the flag is set and the oldest sync is at most seven days old. For
	 * example, a sync three days ago gives a difference of about 259,200,000 ms, which is within
	 * 604,800,000, so no fetch is needed. Any exception, including one from the database, is
	 * logged and yields false, which leads the caller to fetch again.
	 */
	public boolean hasData() {
		boolean hasValidData = true;
		try {
			boolean haveRefData = prefs.getBoolean(DATA_SUCCESS_NOTATION, false);
			CarsLogger.logInfo(this, String.format(
					"hasData() - Last lookup fetch marked good = %s %n Last sync time = %s %n Current time = %s %n Time diff = %s %n Cache constant = %s",
					String.valueOf(haveRefData), String.valueOf(findLastSyncDate()), String.valueOf(System.currentTimeMillis()),
					String.valueOf(System.currentTimeMillis() - findLastSyncDate()), String.valueOf(CACHE_TIME)));
			if (haveRefData == true && System.currentTimeMillis() - findLastSyncDate() <= CACHE_TIME) {
				CarsLogger.logInfo(this, "hasData() - Valid lookup data present - no need to fetch");
				return hasValidData;
			}
		} catch (Exception e) {
			CarsLogger.logError(this, "hasData() - Unexpected exception", e);
		}
		return false;

	}

	/**
	 * commit writes synchronously, so a following hasData call sees the new flag.
	 */
	public void noteSuccessState() {
		CarsLogger.logInfo(this, "hasData() - Marking last lookup fetch as good");
		SharedPreferences.Editor ed = prefs.edit();
		ed.putBoolean(DATA_SUCCESS_NOTATION, true);
		ed.commit();
	}

	public void noteFailState() {
		CarsLogger.logInfo(this, "Marking last lookup fetch as bad");
		SharedPreferences.Editor ed = prefs.edit();
		ed.putBoolean(DATA_SUCCESS_NOTATION, false);
		ed.commit();
	}

	/**
	 * Rows are deleted and inserted inside one outer transaction. A failed insert, such as a
	 * duplicate key or a null category list, rolls back the delete as well, leaving the previous
	 * rows in place before the exception is rethrown.
	 */
	public void updateLookupData(LookupDataService.RefinementCategoryList catList) throws Exception {
		CarsLogger.logInfo(this, "Updating lookup data with response");
		SQLiteDatabase db = getWritableDatabase();
		long startTime = System.nanoTime();
		db.beginTransaction();
		try {
			deleteLookupData();
			for (RefinementCategory cat : catList.categories) {
				for (Refinement ref : cat.getRefinements()) {
					ContentValues lookupData = new ContentValues();
					// Each row gets its own timestamp, so rows from one update can differ by a few
					// milliseconds; findLastSyncDate takes the earliest of them.
					lookupData.put(Columns.SYNC_DATE, System.currentTimeMillis());
					lookupData.put(Columns.PARAM_KEY, ref.getQueryStringAddtion());
					lookupData.put(Columns.DISPLAY_VALUE, ref.getDisplayName());
					db.insertOrThrow(TABLE_NAME, null, lookupData);
				}
			}
			db.setTransactionSuccessful();
			long estimatedTime = System.nanoTime() - startTime;
			CarsLogger
					.logInfo(this, "estimated db transaction time - " + String.valueOf(TimeUnit.NANOSECONDS.toSeconds(estimatedTime))
							+ " seconds");
		} catch (Exception badTransaction) {
			badTransaction.printStackTrace();
			throw badTransaction;
		} finally {
			db.endTransaction();
		}
	}

	/*
	 * Returns display name for a given query string parameter
	 * 
	 * @param paramQuery string of the query string param
	 * 
	 * @return the display value for the supplied param value.
	 */
	public String getDisplaynameForParamValue(String paramQuery) {
		String display = null;
		SQLiteDatabase db = null;
		Cursor result = null;
		try {
			db = this.getReadableDatabase();
			// The key is passed as a bound argument rather than pasted into the SQL.
			String query = String.format("SELECT * FROM %s WHERE %s=?", TABLE_NAME, Columns.PARAM_KEY);
			result = db.rawQuery(query, new String[] { paramQuery });
			if (result.moveToFirst()) {
				// Index 2 is DISPLAY_VALUE, because SELECT * returns columns in table order:
				// sync_date, param_key, display_value.
				display = result.getString(2);
			}
		} catch (SQLiteException e) {
			e.printStackTrace();
		} finally {
			if (result != null)
				result.close();
			if (db != null)
				db.close();
		}
		// Null when no row matches the key or when the query threw an SQLiteException.
		return display;
	}
}
