/*
 * Keeps the app's recent vehicle searches in a SQLite table, one row per search, ordered newest
 * first by a text timestamp. addSearch reduces a URL to a storable, alphabetized form and asks
 * lookForDuplicate whether an equivalent search exists. It then either refreshes that row's
 * timestamp or inserts a new row tagged with the logged-in user's pcid. lookForDuplicate reads
 * every row through getLatestList, which closes the database it opened, so callers reopen a handle
 * afterwards. Most read methods log exceptions and return an empty result, 0 or "" instead of
 * throwing.
 */
package com.torsavex.android.data.databases;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.BaseColumns;

import com.torsavex.android.data.search.recentsearchs.RecentSearchData;
import com.torsavex.android.profiles.ProfileManager;
import com.torsavex.android.request.custom.VehicleSearch;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.util.UriUtils;
import com.torsavex.android.util.VehicleSearchSaveHelper;
import com.torsavex.android.utils.StringExtensionsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class RecentSearchesHelper extends SQLiteOpenHelper {
    /**
     * Created lazily inside the synchronized getInstance. The public constructor can still build
     * separate instances.
     */
    public static RecentSearchesHelper sInstance;
    /**
     * Raising this number runs onUpgrade on existing installs, which drops the table and every
     * saved search with it.
     */
    public static final int DB_VERSION = 2;
    public static final String RECENT_DB = "recent_search.db";
    public static final String RECENT_SEARCHES_TABLE = "recent_searches";

    public static synchronized RecentSearchesHelper getInstance(Context context) {
        if (sInstance == null) {
            // The application context is stored so the shared helper holds no reference to an
            // activity.
            sInstance = new RecentSearchesHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    public RecentSearchesHelper(Context context) {
        super(context, RECENT_DB, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Writers here store timestamps as "yyyy-MM-dd HH:mm:ss" text. That format sorts as text
        // in time order, which the DESC ordering and the MIN/MAX lookups rely on.
        String createTable = "CREATE TABLE " + RECENT_SEARCHES_TABLE + " ( " +
                Columns.SEARCH_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                Columns.SEARCH_URL + " TEXT NOT NULL, " +
                Columns.SEARCH_DISPLAY + " TEXT, " +
                Columns.TIMESTAMP + " DATETIME DEFAULT CURRENT_TIMESTAMP, " +
                Columns.PINNED + " INTEGER DEFAULT 0, " +
                Columns.USER_ID + " TEXT, " +
                Columns.SEARCH_TYPE + " INTEGER DEFAULT 0, " +
                Columns.CAR_CATEGORY + " TEXT " +
                " ) ";
        db.execSQL(createTable);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE " + RECENT_SEARCHES_TABLE);
        onCreate(db);
    }

    /**
     * Removes every row but keeps the table and its schema.
     */
    public void clearForTesting() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(RECENT_SEARCHES_TABLE, null, null);
    }

    /**
     * Returns 0 both for an empty table and when the query throws, so callers cannot tell the two
     * apart.
     */
    public int getRowCount() {
        SQLiteDatabase db;
        try {
            db = this.getReadableDatabase();
            if (db != null) {
                Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + RECENT_SEARCHES_TABLE, null);
                cursor.moveToFirst();
                int num = cursor.getInt(0);
                cursor.close();

                return num;
            }
        } catch (Exception e) {
            SimpleLogger.INSTANCE.log(this, "Error in querying database " + e.getStackTrace());
        }

        return 0;
    }

    /**
     * The second argument becomes the display name only when it is a String. Anything else,
     * including null, stores no display name, and the search type is always 0.
     */
    public long addSearch(String url, Object object) {
        if(object != null && object instanceof String) {
            return addSearch(url, 0, (String) object);
        } else {
            return addSearch(url, 0, null);
        }

    }
    
    /**
     * Returns the existing row's id for a duplicate, the new row id after an insert, or -1 if the
     * insert throws. db.insert itself also returns -1 on a SQL failure.
     */
    public long addSearch(String url, int searchType, String displayName) {
        RecentSearchData duppedData;
        // Normalizing here and again in lookForDuplicate lets two URLs whose parameters differ
        // only in order be treated as the same search.
        VehicleSearch vehicleSearch = buildStorableVehicleSearch(url);
        Uri uri = UriUtils.newInstanceAlphabetize(Uri.parse(vehicleSearch.getSearchUrlString()));
        duppedData = lookForDuplicate(uri);
        long id = -1;
        // The writable handle is fetched after lookForDuplicate, whose query closes the database
        // it used.
        SQLiteDatabase db = this.getWritableDatabase();

        if (duppedData != null) {
            SimpleLogger.INSTANCE.log(this, "Duplicated search in database, changing date of search to current time " +
                    duppedData + "\n" + url);

            // Only type-0 rows get a fresh timestamp and display name. A duplicate of any other
            // type is returned unchanged.
            if (duppedData.searchType == 0 && db != null) {
                try {
                    ContentValues val = new ContentValues();
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = new Date();
                    String dateStamp = formatter.format(date);
                    val.put(Columns.TIMESTAMP, dateStamp);

                    if(displayName != null) {
                        val.put(Columns.SEARCH_DISPLAY, displayName);
                    }

                    db.beginTransaction();
                    db.update(RECENT_SEARCHES_TABLE,
                            val,
                            Columns.SEARCH_ID + "=" + String.valueOf(duppedData.searchId), null);
                    db.setTransactionSuccessful();
                    db.endTransaction();
                    db.close();
                } catch (Exception e) {
                    SimpleLogger.INSTANCE.log(this, "Error in update " + e.getStackTrace());
                }
            }
            return duppedData.searchId;
        }

        // Stays empty when no one is logged in or the profile's pcid has no text.
        String pcid = "";
        if (ProfileManager.isLoggedIn() && StringExtensionsKt.hasText(ProfileManager.getProfile().getPcid())) {
            pcid = ProfileManager.getProfile().getPcid();
        }

        if (db != null) {
            try {
                ContentValues val = new ContentValues();

                val.put(Columns.SEARCH_URL, uri.toString());
                val.put(Columns.USER_ID, pcid);
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date();
                String dateStamp = formatter.format(date);
                val.put(Columns.TIMESTAMP, dateStamp);
                val.put(Columns.SEARCH_TYPE, searchType);

                if(displayName != null) {
                    val.put(Columns.SEARCH_DISPLAY, displayName);
                }

                id = db.insert(RECENT_SEARCHES_TABLE, null, val);
                db.close();
            } catch (Exception e) {
                SimpleLogger.INSTANCE.log(this, "Error in insert " + e.getStackTrace());
                return -1;
            }
        }
        return id;
    }

    /**
     * Only the URL's query string is kept, so scheme, host and path are dropped. The query is
     * converted through VehicleSearchSaveHelper, and "returnRecs" is removed, so searches
     * differing only in that parameter compare equal.
     */
    public static VehicleSearch buildStorableVehicleSearch(String url) {
        Uri uri = Uri.parse(url);
        VehicleSearch vs = new VehicleSearch(uri.getQuery());
        VehicleSearchSaveHelper helper = new VehicleSearchSaveHelper();
        vs = helper.convert(vs, true);
        vs.removeParameter("returnRecs");
        return vs;
    }

    /**
     * Rewrites the given row's URL and timestamp, and its display name when the search has a trim
     * display. It does no duplicate check, and the log reports 0 rows updated when the id does not
     * exist.
     */
    public void updateSearch(int rowId, String url) {
        VehicleSearch vehicleSearch = buildStorableVehicleSearch(url);
        Uri uri = UriUtils.newInstanceAlphabetize(Uri.parse(vehicleSearch.getSearchUrlString()));

        try {
            SQLiteDatabase db = this.getWritableDatabase();
            try {
                ContentValues val = new ContentValues();
                val.put(Columns.SEARCH_URL, uri.toString());
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date();
                String dateStamp = formatter.format(date);
                val.put(Columns.TIMESTAMP, dateStamp);

                if(vehicleSearch.getTrimDisplay() != null) {
                    val.put(Columns.SEARCH_DISPLAY, vehicleSearch.getTrimDisplay());
                }

                db.beginTransaction();
                int rowsUpdated = db.update(RECENT_SEARCHES_TABLE,
                        val,
                        Columns.SEARCH_ID + "=?", new String[]{String.valueOf(rowId)});
                db.setTransactionSuccessful();
                db.endTransaction();
                SimpleLogger.INSTANCE.log(this, "Updated =" + rowsUpdated + ", Updating database for row =" + rowId + ", with url=" + url);
            } catch (Exception e) {
                SimpleLogger.INSTANCE.log(this, "Error deleting " + e.getCause());
            }

            // Reached even after the inner catch logs an error, so the handle is closed either
            // way.
            if (db != null) {
                db.close();
            }
        } catch (Exception e) {
            SimpleLogger.INSTANCE.log(this, "unable to update database for row =" + rowId + ", with url=" + url);
        }

    }

    public void deleteSearch(int id) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // Deleting an id with no row is not an error, and failures are only logged.
            db.execSQL("DELETE FROM " + RECENT_SEARCHES_TABLE + " WHERE " + Columns.SEARCH_ID + "=" + id);
            db.close();
        } catch (Exception e) {
            SimpleLogger.INSTANCE.log(this, "Error deleting " + e.getStackTrace());
        }
    }

    /**
     * Scans all rows newest first and matches on equal name-value pairs rather than equal strings,
     * so the most recent equivalent row wins. The argument is normalized again, so either a raw
     * URL or a stored one can be passed.
     */
    public RecentSearchData lookForDuplicate(Uri searchUri) {
        Uri recentUri;
        Uri newSaveSearch = UriUtils.newInstanceAlphabetize(Uri.parse(buildStorableVehicleSearch(searchUri.toString()).getSearchUrlString()));
        ArrayList<RecentSearchData> recentSearchDataList = getLatestList(-1);

		for (int i = 0; i < recentSearchDataList.size(); i++) {
			recentUri = Uri.parse(recentSearchDataList.get(i).searchUrl);
			if (UriUtils.uriStringsContainSameNameValuePairs(newSaveSearch, recentUri)) {
				return recentSearchDataList.get(i);
			}
		}

        return null;
    }

    /**
     * -1 returns every row. Any other number becomes the SQL LIMIT text, so 5 gives the five
     * newest rows and 0 gives an empty list. If an exception interrupts reading, the rows gathered
     * so far are returned.
     */
    public ArrayList<RecentSearchData> getLatestList(int num) {
        ArrayList<RecentSearchData> recentSearchDatas = new ArrayList<>();
        SQLiteDatabase db;
        try {
            db = this.getReadableDatabase();
            if (db != null) {
                Cursor cursor = null;
                if (num == -1) {
                    cursor = db.query(RECENT_SEARCHES_TABLE, new String[]{"*"}, null, null, null, null, Columns.TIMESTAMP + " DESC ", null);
                } else {
                    cursor = db.query(RECENT_SEARCHES_TABLE, new String[]{"*"}, null, null, null, null, Columns.TIMESTAMP + " DESC ", num + "");
                }
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    RecentSearchData searchData = new RecentSearchData();

                    searchData.searchId = cursor.getInt(cursor.getColumnIndexOrThrow(Columns.SEARCH_ID));
                    searchData.searchUrl = cursor.getString(cursor.getColumnIndexOrThrow(Columns.SEARCH_URL));

                    searchData.searchType = cursor.getInt(cursor.getColumnIndexOrThrow(Columns.SEARCH_TYPE));
                    searchData.searchDisplay = cursor.getString(cursor.getColumnIndexOrThrow(Columns.SEARCH_DISPLAY));

                    recentSearchDatas.add(searchData);
                    cursor.moveToNext();
                }
                cursor.close();
                db.close();
            } else {
                SimpleLogger.INSTANCE.log(this, "Database is null");
            }
        } catch (Exception e) {
            SimpleLogger.INSTANCE.log(this, "Error in querying database " + e.getStackTrace());
        }
        return recentSearchDatas;
    }

    /**
     * Relies on SQLite's rule that a bare column in a query with a single MAX or MIN aggregate
     * comes from the row holding that extreme. Here that is the URL with the newest or oldest
     * timestamp for the given search type. The result is "" when the query throws.
     */
    private String getLatestOrOldestSearch(boolean latest, int searchType) {
        SQLiteDatabase db;
        String url = "";
        db = this.getReadableDatabase();
        String latestFunc = latest ? " MAX " : "MIN";
        if (db != null) {
            try {
                Cursor cursor = db.rawQuery("SELECT " + Columns.SEARCH_URL + ", " + latestFunc + "(" + Columns.TIMESTAMP + ")" +
                        " FROM " + RECENT_SEARCHES_TABLE + " WHERE " +
                        RecentSearchesHelper.Columns.SEARCH_TYPE + "=" + searchType, null);
                cursor.moveToFirst();
                if (cursor.getCount() > 0) {
                    url = cursor.getString(cursor.getColumnIndexOrThrow(Columns.SEARCH_URL));
                }
                cursor.close();
                db.close();
            } catch (Exception e) {
                SimpleLogger.INSTANCE.log(this, "Error in insert " + e.getStackTrace());
            }
        }
        return url;
    }

    /**
     * Considers only search type 0, as does getOldestSearchUrl.
     */
    public String getLatestSearchUrl() {
        return getLatestOrOldestSearch(true, 0);
    }

    public String getOldestSearchUrl() {
        return getLatestOrOldestSearch(false, 0);
    }

    /**
     * These strings are the on-disk column names. onCreate runs only for a new database, so
     * renaming one needs a DB_VERSION bump, which wipes the stored searches.
     */
    static class Columns implements BaseColumns {
        public static final String SEARCH_ID = "search_id";
        public static final String SEARCH_URL = "search_url";
        public static final String SEARCH_DISPLAY = "search_display_names";
        public static final String TIMESTAMP = "time_stamp";
        public static final String PINNED = "pin_order";
        public static final String USER_ID = "user_id";
        public static final String SEARCH_TYPE = "search_type";
        public static final String CAR_CATEGORY = "car_category";

        public Columns() {}
    }
}
