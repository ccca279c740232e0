/*
 * Stores the user's favorite vehicles, saved searches and dealers in three SQLite tables and reads
 * them back as model lists or list adapters. The add methods build ContentValues from a model and
 * hand them to processFavorite, which inserts one row inside a transaction. The list methods pick
 * one of a fixed set of ordered SELECTs by a sort index and copy each row into a FavoriteVehicle,
 * FavoriteSearch or FavoriteDealer. Most methods open the database and close it again before
 * returning. Schema upgrades add columns, then rebuild each table by rename, recreate and
 * positional copy. A static save counter, shared by all instances, decides when
 * shouldShowLoginPrompt answers true.
 */
package com.torsavex.android.common.data.favorites;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.preference.PreferenceManager;
import android.provider.BaseColumns;
import android.widget.ListAdapter;

import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.MainApplication;
import com.torsavex.android.data.search.dealer.json.model.CSSDealer;
import com.torsavex.android.data.search.vehicle.model.FavoriteVehicle;
import com.torsavex.android.data.search.vehicle.model.Vehicle;
import com.torsavex.android.request.custom.VehicleSearch;
import com.torsavex.android.common.util.FavoriteSearchParser;
import com.torsavex.android.util.MasterRefinementLookupMap;
import com.torsavex.android.common.util.StringUtils;
import com.torsavex.android.util.UriUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * FavoritesHelper - a SQLite helper class Stores vehicles, searches and
 * dealerships that have been indicated as favorites by the user. Also provides
 * list adpaters to pull the favorites out of the database
 */
public class FavoritesHelper extends SQLiteOpenHelper {

    /**
     * Static, so every FavoritesHelper instance shares it for the life of the process, and it is
     * not persisted. Starting at -1 means the first counted save brings it to 0. Only
     * addVehicleToFavorites and addVehicleSearchToFavorites increment it. Dealer saves and direct
     * calls to addFavoriteSearchToFavorites leave it alone. It is incremented even when the insert
     * fails, because processFavorite swallows the error.
     */
    private static int saveCounter = -1;

    /**
     * True when the override preference is set or saveCounter is a multiple of ten. Traced: before
     * any counted save the counter is -1, and -1 % 10 is -1 in Java, so false. After the first
     * save it is 0, so true. Saves two to ten give 1..9, so false. The eleventh save gives 10, so
     * true again.
     */
    public static boolean shouldShowLoginPrompt() {
        MainApplication app = MainApplication.getInstance();
        // The preference is read from the application's default shared preferences, not through
        // this helper's context.
        boolean override = PreferenceManager.getDefaultSharedPreferences(app).getBoolean("fav_count_override", false);
        return override || (saveCounter % 10 == 0);
    }

    /**
     * Column names shared by all three tables, and one name can belong to several tables. For
     * example, SELLER_NAME ("name") exists in the vehicle, search and seller tables, and FAV_ID is
     * the key of both the vehicle and seller tables. BaseColumns also brings _ID and _COUNT, which
     * none of the tables created here contain.
     */
    public static class Columns implements BaseColumns {
        public static final String THUMBNAIL = "thumbnail";
        public static final String VEHICLE_TITLE = "vehicle_title";
        public static final String VEHICLE_ID = "vehicle_id";
        public static final String FAV_DATE = "fav_date";
        public static final String MILEAGE = "mileage";
        public static final String PRICE = "price";
        public static final String VEHICLE_IS_NEW = "is_new";
        public static final String VEHICLE_IS_CERTIFIED = "is_certified";
        public static final String MAKE = "make";
        public static final String MODEL = "model";
        public static final String TRIM = "trim";
        public static final String YEAR = "year";
        public static final String EXT_COLOR = "exterior_color";
        public static final String SELLER_NAME = "name";
        public static final String SELLER_CITY = "addr_city";
        public static final String SELLER_STATE = "addr_state";
        public static final String FAV_ID = "fav_id";
        public static final String SEARCH_ID = "search_id";
        public static final String SEARCH_URI = "search_uri";
        public static final String SEARCH_BASE_URI = "search_base_uri";
        public static final String MAX_PRICE = "max_price";
        public static final String RADIUS = "radius";
        public static final String ZIP_CODE = "zip_code";
        public static final String STOCK_TYPE = "stock_type";
        public static final String SELLER_ID = "seller_id";
        public static final String SELLER_ZIPCODE = "addr_zip";
        public static final String SELLER_ADDRESS_LINE1 = "addr_line1";
        public static final String SELLER_ADDRESS_LINE2 = "addr_line2";
        public static final String FROM_DEALER = "from_dealer";
        public static final String IS_AVAILABLE = "is_available";
        public static final String SEARCH_NAME = "search_name";
        public static final String SEARCH_BREADCRUMBS_JSON = "search_breadcrumbs_json";
        public static final String SEARCH_FILTER_TEXT = "search_filter_text";
        public static final String IS_STOCK_PHOTO = "is_stock_photo";
    }

    // Database Version
    private static final int DATABASE_VERSION = 11;

    // Database Name
    public static final String DATABASE_NAME = "favorites.db";

    // Table Names
    private static final String FAV_VEHICLE_TABLE = "fav_vehicle";
    /**
     * onUpgrade also uses each table name with a "_bkup" suffix as a temporary table, so no other
     * table may take those names.
     */
    private static final String FAV_SEARCH_TABLE = "fav_search";
    private static final String FAV_SELLER_TABLE = "fav_seller";

    /**
     * Kept for building the list adapters and for MasterRefinementLookupMap in upgradeSearches.
     */
    private Context context;

    /**
     * No database work happens here. SQLiteOpenHelper defers onCreate or onUpgrade until the first
     * getReadableDatabase or getWritableDatabase call.
     */
    public FavoritesHelper(Context context) {
        // Saves the context given in the constructor
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    /**
     * Executes a vehicle SQL query and returns an adapter
     * 
     * @param currentSort
     * @return
     */
    public ListAdapter getVehicleAdapter(int currentSort) {
        // The list is read in full before the adapter is built, so the adapter holds a snapshot,
        // and later inserts or deletes show only in a new adapter.
        ArrayList<FavoriteVehicle> list = getFavoriteVehicleList(currentSort);
        return new FavoriteVehicleAdapter(context, list);
    }

    /**
     * Executes a vehicle SQL query and returns a list
     * 
     * @param currentSort
     * @return
     */
    public ArrayList<FavoriteVehicle> getFavoriteVehicleList(int currentSort) {
        // Opened here and closed before returning, so no connection is held between calls, and the
        // returned objects are plain copies of the rows.
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<FavoriteVehicle> vList = new ArrayList<FavoriteVehicle>();

        // currentSort picks an entry of vehicleQueries: 0 newest first by fav_id, 1 make A-Z then
        // model A-Z then year newest, 2 make Z-A with the same tie-breaks, 3 price low to high, 4
        // price high to low, 5 mileage low to high. Any other value throws
        // ArrayIndexOutOfBoundsException. Price and mileage are TEXT, so those orders CAST to
        // INTEGER. As text "9000" would sort after "10000", but as integers it comes first. Text
        // with no leading digits, such as "", casts to 0.
        String selectQuery = vehicleQueries[currentSort];

        Cursor searchrecord = db.rawQuery(selectQuery, null);

        // On an empty table moveToFirst leaves the cursor after the last row, so the loop never
        // runs and an empty list is returned.
        searchrecord.moveToFirst();
        while (!searchrecord.isAfterLast()) {

            FavoriteVehicle vehicle = new FavoriteVehicle();

            // Flags are INTEGER columns holding 1 or 0, because booleans put into ContentValues
            // are bound that way. Only an exact 1 calls the setter, and any other value leaves the
            // FavoriteVehicle default.
            int x = searchrecord.getInt(searchrecord
                    .getColumnIndex(Columns.VEHICLE_IS_CERTIFIED));
            if (x == 1) {
                vehicle.setCertifed(true);
            }
            if (searchrecord.getInt(searchrecord
                    .getColumnIndex(Columns.VEHICLE_IS_NEW)) == 1) {
                vehicle.setNew(true);
            }

            if (searchrecord.getInt(searchrecord
                    .getColumnIndex(Columns.IS_AVAILABLE)) == 1) {
                vehicle.setAvailable(true);
            }
            
            if (searchrecord.getInt(searchrecord
                    .getColumnIndex(Columns.IS_STOCK_PHOTO)) == 1) {
                vehicle.setStockPhoto(true);
            }
            // Most text columns are nullable, and getString returns null for a NULL cell, so these
            // setters can receive null. The thumbnail may also hold the literal text "null"
            // written by addVehicleToFavorites.
            vehicle.setExteriorColor(searchrecord.getString(searchrecord
                    .getColumnIndex(Columns.EXT_COLOR)));
            vehicle.setFavoriteDate(searchrecord.getString(searchrecord
                    .getColumnIndex(Columns.FAV_DATE)));
            vehicle.setMake(searchrecord.getString(searchrecord
                    .getColumnIndex(Columns.MAKE)));
            vehicle.setMileage(searchrecord.getString(searchrecord
                    .getColumnIndex(Columns.MILEAGE)));
            vehicle.setModel(searchrecord.getString(searchrecord
                    .getColumnIndex(Columns.MODEL)));
            // vehicle_id holds the value of Vehicle.getPaID at save time. It is the only text
            // column in this table declared NOT NULL.
            vehicle.setPaId(searchrecord.getString(searchrecord
                    .getColumnIndex(Columns.VEHICLE_ID)));
            vehicle.setPrice(searchrecord.getString(searchrecord
                    .getColumnIndex(Columns.PRICE)));
            vehicle.setSellerCity(searchrecord.getString(searchrecord
                    .getColumnIndex(Columns.SELLER_CITY)));
            vehicle.setSellerName(searchrecord.getString(searchrecord
                    .getColumnIndex(Columns.SELLER_NAME)));
            vehicle.setSellerState(searchrecord.getString(searchrecord
                    .getColumnIndex(Columns.SELLER_STATE)));
            vehicle.setThumbnailUrl(searchrecord.getString(searchrecord
                    .getColumnIndex(Columns.THUMBNAIL)));
            vehicle.setTrim(searchrecord.getString(searchrecord
                    .getColumnIndex(Columns.TRIM)));
            vehicle.setTitle(searchrecord.getString(searchrecord
                    .getColumnIndex(Columns.VEHICLE_TITLE)));
            vehicle.setYear(searchrecord.getString(searchrecord
                    .getColumnIndex(Columns.YEAR)));

            vList.add(vehicle);
            searchrecord.moveToNext();
        }

        searchrecord.close();
        db.close();

        return vList;
    }

    /**
     * Gets a list of vehicle ids that have been saved as a favorite
     * 
     * @return - a String ArrayList of vehicle ids
     */
    public ArrayList<String> getFavoriteVehiclePaIDList() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<String> vList = new ArrayList<String>();

        // There is no ORDER BY, so the ids come in no defined order. vehicle_id has no uniqueness
        // constraint, so an id saved twice appears twice.
        String selectQuery = "SELECT " + Columns.VEHICLE_ID + " FROM "
                + FAV_VEHICLE_TABLE;

        Cursor searchrecord = db.rawQuery(selectQuery, null);

        searchrecord.moveToFirst();
        while (!searchrecord.isAfterLast()) {
            // Index 0 is vehicle_id, the only column selected.
            vList.add(searchrecord.getString(0));
            searchrecord.moveToNext();
        }
        searchrecord.close();
        db.close();
        return vList;
    }

    /**
     * Executes a search SQL query and returns an adapter
     * 
     * @param currentSort
     * @return
     */
    public ListAdapter getSearchAdapter(int currentSort) {
        ArrayList<FavoriteSearch> list = getFavoriteSearchList(currentSort);
        return new FavoriteSearchAdapter(context, list);
    }

    /**
     * Executes a search SQL query and returns a list
     * 
     * @param currentSort
     * @return
     */
    public ArrayList<FavoriteSearch> getFavoriteSearchList(int currentSort) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<FavoriteSearch> sList = new ArrayList<FavoriteSearch>();

        // currentSort indexes searchQueries, so only 0, 1 and 2 are valid; anything else throws
        // ArrayIndexOutOfBoundsException.
        String selectQuery = searchQueries[currentSort];

        Cursor searchrecord = db.rawQuery(selectQuery, null);

        searchrecord.moveToFirst();
        while (!searchrecord.isAfterLast()) {
            FavoriteSearch search = new FavoriteSearch();
            // getContentValues writes the name column only for searches saved from a dealer, so
            // this is null for other searches.
            search.setDealerName(searchrecord.getString(searchrecord
                    .getColumnIndex(Columns.SELLER_NAME)));
            // The stored encoded query is the value that isSearchFavorite and removeFavoriteSearch
            // compare against.
            search.setEncodedQuery(searchrecord.getString(searchrecord
                    .getColumnIndex(Columns.SEARCH_URI)));
            search.setFavoriteDate(searchrecord.getString(searchrecord
                    .getColumnIndex(Columns.FAV_DATE)));
            search.setMake(searchrecord.getString(searchrecord
                    .getColumnIndex(Columns.MAKE)));
            search.setMaxPrice(searchrecord.getString(searchrecord
                    .getColumnIndex(Columns.MAX_PRICE)));
            search.setModel(searchrecord.getString(searchrecord
                    .getColumnIndex(Columns.MODEL)));
            search.setRadius(searchrecord.getString(searchrecord
                    .getColumnIndex(Columns.RADIUS)));
            search.setZipCode(searchrecord.getString(searchrecord
                    .getColumnIndex(Columns.ZIP_CODE)));
            search.setStockTypeString(searchrecord.getString(searchrecord
                    .getColumnIndex(Columns.STOCK_TYPE)));

            // search_name, the breadcrumbs JSON and the filter text were added by later schema
            // versions and are nullable. Rows that existed before those columns were added start
            // with null in them.
            search.setSearchName(searchrecord.getString(searchrecord
                    .getColumnIndex(Columns.SEARCH_NAME)));

            search.setBreadcrumbJson(searchrecord.getString(searchrecord
                    .getColumnIndex(Columns.SEARCH_BREADCRUMBS_JSON)));

            search.setFilterSummary(searchrecord.getString(searchrecord
                    .getColumnIndex(Columns.SEARCH_FILTER_TEXT)));

            sList.add(search);
            searchrecord.moveToNext();
        }

        searchrecord.close();
        db.close();

        return sList;
    }

    /**
     * Gets the number of favorite searches saved
     * 
     * @return
     */
    public int getFavoriteSearchCount() {
        SQLiteDatabase db = this.getReadableDatabase();
        // ORDER BY has no effect on the count. getCount gives the number of rows, 0 for an empty
        // table.
        String selectQuery = "SELECT  * FROM " + FAV_SEARCH_TABLE
                + " ORDER BY " + Columns.SEARCH_ID + " DESC";
        Cursor searchrecord = db.rawQuery(selectQuery, null);
        int count = searchrecord.getCount();
        searchrecord.close();
        db.close();

        return count;
    }

    /**
     * Gets the total number of saved searches, vehicles and dealers
     * 
     * @return
     */
    public int getFavoriteCounts() {
        SQLiteDatabase db = this.getReadableDatabase();
        // Returns one row with one column, the sum of the three subqueries. For example, 2
        // searches, 5 vehicles and 1 dealer give 8. An empty database still yields a row holding
        // 0, so moveToFirst always lands on it. The table names are written literally here and
        // must stay in step with the table constants.
        String selectQuery = "SELECT "
                + "(SELECT COUNT(*) FROM fav_search) + "
                + "(SELECT COUNT(*) FROM fav_vehicle) + "
                + "(SELECT COUNT(*) FROM fav_seller)";

        Cursor searchrecord = db.rawQuery(selectQuery, null);
        searchrecord.moveToFirst();
        int count = searchrecord.getInt(0);
        searchrecord.close();
        db.close();
        return count;
    }

    /**
     * Executes a dealership SQL query and returns an adapter
     * 
     * @param currentSort
     * @return
     */
    public ListAdapter getDealerAdapter(int currentSort) {
        ArrayList<FavoriteDealer> list = getFavoriteDealerList(currentSort);
        return new FavoriteDealerAdapter(context, list);
    }

    /**
     * Executes a dealership SQL query and returns a list
     * 
     * @param currentSort
     * @return
     */
    public ArrayList<FavoriteDealer> getFavoriteDealerList(int currentSort) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<FavoriteDealer> dList = new ArrayList<FavoriteDealer>();

        // currentSort indexes dealerQueries, so only 0, 1 and 2 are valid; anything else throws
        // ArrayIndexOutOfBoundsException.
        String selectQuery = dealerQueries[currentSort];

        Cursor searchrecord = db.rawQuery(selectQuery, null);

        searchrecord.moveToFirst();
        while (!searchrecord.isAfterLast()) {
            FavoriteDealer dealer = new FavoriteDealer();

            dealer.setFavoriteDate(searchrecord.getString(searchrecord
                    .getColumnIndex(Columns.FAV_DATE)));
            // seller_id holds CSSDealer.getRefSourceID from save time. isDealerFavorite and
            // removeFavoriteDealer look dealers up by it.
            dealer.setRefSourceId(searchrecord.getString(searchrecord
                    .getColumnIndex(Columns.SELLER_ID)));

            dealer.setSellerAddressLine1(searchrecord.getString(searchrecord
                    .getColumnIndex(Columns.SELLER_ADDRESS_LINE1)));

            dealer.setSellerAddressLine2(searchrecord.getString(searchrecord
                    .getColumnIndex(Columns.SELLER_ADDRESS_LINE2)));

            dealer.setSellerCity(searchrecord.getString(searchrecord
                    .getColumnIndex(Columns.SELLER_CITY)));
            dealer.setSellerName(searchrecord.getString(searchrecord
                    .getColumnIndex(Columns.SELLER_NAME)));
            dealer.setSellerState(searchrecord.getString(searchrecord
                    .getColumnIndex(Columns.SELLER_STATE)));

            dealer.setSellerZip(searchrecord.getString(searchrecord
                    .getColumnIndex(Columns.SELLER_ZIPCODE)));

            dList.add(dealer);
            searchrecord.moveToNext();
        }

        searchrecord.close();
        db.close();

        return dList;
    }

    /**
     * SQL query arrays (by sort option)
     */
    private final String[] vehicleQueries = {
            "SELECT  * FROM " + FAV_VEHICLE_TABLE + " ORDER BY "
                    + Columns.FAV_ID + " DESC",
            "SELECT  * FROM " + FAV_VEHICLE_TABLE + " ORDER BY "
                    + Columns.MAKE + " ASC, " + Columns.MODEL + " ASC,"
                    + Columns.YEAR + " DESC",
            "SELECT  * FROM " + FAV_VEHICLE_TABLE + " ORDER BY "
                    + Columns.MAKE + " DESC, " + Columns.MODEL + " ASC,"
                    + Columns.YEAR + " DESC",
            "SELECT  * FROM " + FAV_VEHICLE_TABLE + " ORDER BY CAST(" + Columns.PRICE + " AS INTEGER) ASC",
            "SELECT  * FROM " + FAV_VEHICLE_TABLE + " ORDER BY CAST(" + Columns.PRICE + " AS INTEGER) DESC",
            "SELECT  * FROM " + FAV_VEHICLE_TABLE + " ORDER BY CAST(" + Columns.MILEAGE + " AS INTEGER) ASC", };

    /**
     * Index 0 lists the most recently saved dealers first, by highest fav_id, which AUTOINCREMENT
     * does not reuse. Indexes 1 and 2 sort by dealer name A-Z and Z-A. The position is the
     * currentSort argument of getFavoriteDealerList.
     */
    private final String[] dealerQueries = {
            "SELECT  * FROM " + FAV_SELLER_TABLE + " ORDER BY "
                    + Columns.FAV_ID + " DESC",
            "SELECT  * FROM " + FAV_SELLER_TABLE + " ORDER BY "
                    + Columns.SELLER_NAME + " ASC",
            "SELECT  * FROM " + FAV_SELLER_TABLE + " ORDER BY "
                    + Columns.SELLER_NAME + " DESC", };

    /**
     * Index 0 lists the newest saved searches first, by search_id. Indexes 1 and 2 sort by the
     * user's search name A-Z and Z-A. In SQLite, NULL names sort first when ascending.
     */
    private final String[] searchQueries = {
            "SELECT  * FROM " + FAV_SEARCH_TABLE + " ORDER BY "
                    + Columns.SEARCH_ID + " DESC",
            "SELECT  * FROM " + FAV_SEARCH_TABLE + " ORDER BY "
                    + Columns.SEARCH_NAME + " ASC",
            "SELECT  * FROM " + FAV_SEARCH_TABLE + " ORDER BY "
                    + Columns.SEARCH_NAME + " DESC", };

    /**
     * This method creates the database tables
     * 
     * @param db
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order here matters beyond this method. onUpgrade copies old rows back with INSERT
        // ... SELECT *, which matches columns by position, and its ALTER TABLE ADD statements
        // append to the end of the old table. So from_dealer, name, search_name,
        // search_breadcrumbs_json and search_filter_text must stay last and in this order. Any new
        // column must be appended both here and as an ALTER in onUpgrade.
        String favoriteVehicleSearchCreateTableStatement =
                "CREATE TABLE " + FAV_SEARCH_TABLE + " " +
                        " ( " +
                        Columns.SEARCH_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        Columns.FAV_DATE + "  TEXT NOT NULL, " +
                        Columns.SEARCH_URI + " TEXT NOT NULL, " +
                        Columns.SEARCH_BASE_URI + " TEXT NULL, " +
                        Columns.MAKE + " TEXT NOT NULL, " +
                        Columns.MODEL + " TEXT NOT NULL, " +
                        Columns.STOCK_TYPE + " TEXT NOT NULL, " +
                        Columns.RADIUS + " TEXT NOT NULL, " +
                        Columns.ZIP_CODE + " TEXT NOT NULL, " +
                        Columns.MAX_PRICE + " TEXT NOT NULL, " +
                        Columns.FROM_DEALER + " INTEGER NOT NULL DEFAULT 0, " +
                        Columns.SELLER_NAME + " TEXT NULL, " +
                        Columns.SEARCH_NAME + " TEXT NULL, " +
                        Columns.SEARCH_BREADCRUMBS_JSON + " TEXT NULL, " +
                        Columns.SEARCH_FILTER_TEXT + " TEXT NULL " +
                        " " +
                        " ) ";
        db.execSQL(favoriteVehicleSearchCreateTableStatement);

        // is_available (added for version 7) and is_stock_photo (added for version 10) stay last
        // for the same positional-copy reason. Rows inserted without these flags get 1 for
        // availability and 0 for the others.
        String favoriteVehicleCreateTableStatement =
                "CREATE TABLE " + FAV_VEHICLE_TABLE + " " +
                        " ( " +
                        Columns.FAV_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        Columns.VEHICLE_ID + " TEXT NOT NULL, " +
                        Columns.FAV_DATE + " TEXT NULL, " +
                        Columns.VEHICLE_TITLE + "\tTEXT NULL, " +
                        Columns.VEHICLE_IS_NEW + " INTEGER NOT NULL DEFAULT 0, " +
                        Columns.MAKE + " TEXT NULL, " +
                        Columns.MODEL + " TEXT NULL, " +
                        Columns.YEAR + " TEXT NULL, " +
                        Columns.TRIM + " TEXT NULL, " +
                        Columns.PRICE + " TEXT NULL, " +
                        Columns.MILEAGE + " TEXT NULL, " +
                        Columns.VEHICLE_IS_CERTIFIED + " INTEGER NOT NULL DEFAULT 0, " +
                        Columns.EXT_COLOR + "\tTEXT NULL, " +
                        Columns.THUMBNAIL + "\tTEXT NULL, " +
                        Columns.SELLER_CITY + "\tTEXT NULL, " +
                        Columns.SELLER_STATE + "\tTEXT NULL, " +
                        Columns.SELLER_NAME + " TEXT NULL, " +
                        Columns.IS_AVAILABLE + " INTEGER NOT NULL DEFAULT 1, " +
                        Columns.IS_STOCK_PHOTO + " INTEGER NOT NULL DEFAULT 0 " +
                        " ) ";
        db.execSQL(favoriteVehicleCreateTableStatement);

        // onUpgrade adds no columns to this table, so its layout must keep matching existing
        // databases exactly. Its NOT NULL columns (seller_id, fav_date, name, addr_zip) make an
        // insert fail when the dealer has no name or zip code.
        String favDealerCreateTableStatement = "CREATE TABLE "
                + FAV_SELLER_TABLE + " "
                + " ( "
                + Columns.FAV_ID + "\tINTEGER PRIMARY KEY AUTOINCREMENT, "
                + Columns.SELLER_ID + " TEXT NOT NULL, "
                + Columns.FAV_DATE + " TEXT NOT NULL, "
                + Columns.SELLER_NAME + " TEXT NOT NULL, "
                + Columns.SELLER_CITY + " TEXT NULL, "
                + Columns.SELLER_STATE + " TEXT NULL, "
                + Columns.SELLER_ZIPCODE + " TEXT NOT NULL, "
                + Columns.SELLER_ADDRESS_LINE1 + " TEXT NULL, "
                + Columns.SELLER_ADDRESS_LINE2 + " TEXT NULL "
                + "  ) ";
        db.execSQL(favDealerCreateTableStatement);
    }

    /**
     * SQLiteOpenHelper runs onUpgrade inside its own transaction, so a failing statement rolls the
     * whole upgrade back. Each old table first gets its missing columns, is then renamed to a
     * backup, recreated by onCreate, refilled from the backup and the backup dropped. Finally,
     * searches older than version 9 are converted. Traced from version 7: the <5 and <7 blocks are
     * skipped, <8 and <9 add three search columns, <10 adds is_stock_photo, then the rebuild runs
     * and upgradeSearches runs.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String alterFavoriteSearchTableToFinal;

        // Each threshold adds only the columns a database below that version lacks. SQLite needs
        // the DEFAULT to add a NOT NULL column to a table that may already hold rows.
        if (oldVersion < 5) {
            alterFavoriteSearchTableToFinal = "ALTER TABLE " + FAV_SEARCH_TABLE +
                    " ADD " + Columns.FROM_DEALER + " INTEGER NOT NULL DEFAULT 0";
            db.execSQL(alterFavoriteSearchTableToFinal);

            alterFavoriteSearchTableToFinal = "ALTER TABLE " + FAV_SEARCH_TABLE +
                    " ADD " + Columns.SELLER_NAME + " TEXT NULL";
            db.execSQL(alterFavoriteSearchTableToFinal);
        }

        if (oldVersion < 8) {
            alterFavoriteSearchTableToFinal = "ALTER TABLE " + FAV_SEARCH_TABLE +
                    " ADD " + Columns.SEARCH_NAME + " TEXT NULL";
            db.execSQL(alterFavoriteSearchTableToFinal);

            alterFavoriteSearchTableToFinal = "ALTER TABLE " + FAV_SEARCH_TABLE +
                    " ADD " + Columns.SEARCH_BREADCRUMBS_JSON + " TEXT NULL";
            db.execSQL(alterFavoriteSearchTableToFinal);
        }

        if (oldVersion < 9) {
            String alterFavoriteSearchTableToV9 = "ALTER TABLE " + FAV_SEARCH_TABLE +
                    " ADD " + Columns.SEARCH_FILTER_TEXT + " TEXT NULL";
            db.execSQL(alterFavoriteSearchTableToV9);
        }

        // The rename comes after the search ALTERs, so the backup already has the final column set
        // in the order onCreate declares.
        String alterFavoriteSearchTableToTemp = "ALTER TABLE " + FAV_SEARCH_TABLE +
                " RENAME TO " + FAV_SEARCH_TABLE + "_bkup";
        db.execSQL(alterFavoriteSearchTableToTemp);

        // upgrade vehicle table to version 7
        if (oldVersion < 7) {
            String alterFavoriteVehicleTableToV7 = "ALTER TABLE " + FAV_VEHICLE_TABLE + " ADD "
                    + Columns.IS_AVAILABLE + " INTEGER NOT NULL DEFAULT 1";
            db.execSQL(alterFavoriteVehicleTableToV7);
        }
        // upgrade vehicle table to version 10
        if (oldVersion < 10) {
            String alterFavoriteVehicleTableToV10 = "ALTER TABLE " + FAV_VEHICLE_TABLE + 
                    " ADD " + Columns.IS_STOCK_PHOTO + " INTEGER NOT NULL DEFAULT 0";
            db.execSQL(alterFavoriteVehicleTableToV10);
        }

        // Renamed only after its ALTERs, for the same positional match with the recreated vehicle
        // table.
        String alterFavoriteVehicleTableToTemp = "ALTER TABLE " + FAV_VEHICLE_TABLE +
                " RENAME TO " + FAV_VEHICLE_TABLE + "_bkup";
        db.execSQL(alterFavoriteVehicleTableToTemp);

        // The seller table is renamed without changes, because its layout is the same in every
        // version.
        String alterFavDealerTableToTemp = "ALTER TABLE " + FAV_SELLER_TABLE + " "
                + "RENAME TO " + FAV_SELLER_TABLE + "_bkup";
        db.execSQL(alterFavDealerTableToTemp);

        // Must follow all three renames, or CREATE TABLE would hit a table that still has the same
        // name.
        onCreate(db);

        // SELECT * includes search_id and fav_id, so rows keep their old ids and the newest-first
        // orders stay the same after the upgrade.
        String copyFavoriteSearchToFinal = "INSERT INTO " + FAV_SEARCH_TABLE + " " +
                "SELECT * FROM " + FAV_SEARCH_TABLE + "_bkup";
        db.execSQL(copyFavoriteSearchToFinal);

        String copyFavoriteVehicleToFinal = "INSERT INTO " + FAV_VEHICLE_TABLE + " " +
                "SELECT * FROM " + FAV_VEHICLE_TABLE + "_bkup";
        db.execSQL(copyFavoriteVehicleToFinal);

        String copyFavoriteDealerToFinal = "INSERT INTO " + FAV_SELLER_TABLE + " " +
                "SELECT * FROM " + FAV_SELLER_TABLE + "_bkup";
        db.execSQL(copyFavoriteDealerToFinal);

        // The backups are dropped only after all three copies have run, so a failed copy aborts
        // the upgrade before any backup is lost.
        String dropFavoriteSearchToTemp = "DROP TABLE " + FAV_SEARCH_TABLE + "_bkup";
        db.execSQL(dropFavoriteSearchToTemp);

        String dropFavoriteVehicleToTemp = "DROP TABLE " + FAV_VEHICLE_TABLE + "_bkup";
        db.execSQL(dropFavoriteVehicleToTemp);

        String dropFavoriteDealerToTemp = "DROP TABLE " + FAV_SELLER_TABLE + "_bkup";
        db.execSQL(dropFavoriteDealerToTemp);

        // Runs last, on the rebuilt and refilled search table, using the database handed to
        // onUpgrade. Opening the database through the helper from inside onUpgrade is not
        // possible.
        if (oldVersion < 9) {
            upgradeSearches(db);
        }

    }

    /**
     * checks to see if a search uri is already in the favorites table
     * 
     * @param searchUri
     * @return true if the uri is a favorite, otherwise false
     */
    public boolean isSearchFavorite(String searchUri) {
        // Scans every stored URI and stops at the first match. An empty table yields false.
        boolean response = false;
        SQLiteDatabase db = this.getReadableDatabase();

        String selectQuery = "SELECT " + Columns.SEARCH_URI + " FROM "
                + FAV_SEARCH_TABLE;

        Cursor searchrecord = db.rawQuery(selectQuery, null);

        searchrecord.moveToFirst();
        while (!searchrecord.isAfterLast()) {
            // The match is decided by UriUtils.queriesContainSameNameValuePairs, not by string
            // equality, with the argument first and the stored value second.
            if (UriUtils.queriesContainSameNameValuePairs(searchUri,
                    searchrecord.getString(0))) {
                response = true;
                break;
            } else {
                searchrecord.moveToNext();
            }

        }

        searchrecord.close();
        db.close();

        return response;
    }

    /**
     * Gets a dealer's ref id and checks if it exists in the database already
     * 
     * @param refSourceId
     * @return true if the dealer is in the database, otherwise false
     */
    public boolean isDealerFavorite(String refSourceId) {
        // Compares all stored seller ids in Java, case-sensitively, and stops at the first match.
        // refSourceId must be non-null whenever the table has rows; otherwise equals is called on
        // null.
        boolean response = false;
        SQLiteDatabase db = this.getReadableDatabase();

        String selectQuery = "SELECT " + Columns.SELLER_ID + " FROM "
                + FAV_SELLER_TABLE;

        Cursor searchrecord = db.rawQuery(selectQuery, null);

        searchrecord.moveToFirst();
        while (!searchrecord.isAfterLast()) {
            if (refSourceId.equals(searchrecord.getString(0))) {
                response = true;
                break;
            } else {
                searchrecord.moveToNext();
            }
        }

        searchrecord.close();
        db.close();

        return response;
    }

    /**
     * Checks to see if a vehicle is in the database
     * 
     * @param vehicleId
     * @return - true if the vehicle is a favorite, otherwise false
     */
    public boolean isVehicleFavorite(String vehicleId) {
        
        // Synchronized on the helper, so overlapping calls of this method on one instance do not
        // interleave open, query and close. The other methods here do not take this lock. A
        // SQLiteException is logged and the answer stays false.
        boolean response = false;
        SQLiteDatabase db = null;
        synchronized (this) {
            try {
                db = this.getReadableDatabase();
                String selectQuery = "SELECT " + Columns.VEHICLE_ID + " "
                        + "FROM " + FAV_VEHICLE_TABLE;

                Cursor searchrecord = db.rawQuery(selectQuery, null);
                searchrecord.moveToFirst();
                while (!searchrecord.isAfterLast()) {
                    if (vehicleId.equals(searchrecord.getString(0))) {
                        response = true;
                        break;
                    } else {
                        searchrecord.moveToNext();
                    }
                }
                searchrecord.close();
                db.close();
            } catch (SQLiteException sqe) {
                CarsLogger.logError(this, "Trouble with the database " + sqe.getMessage());
            }
        }
        
        // Closes again outside the block, which covers the path where an exception skipped the
        // close inside it.
        if (null != db) {
            db.close();
        }
        return response;
    }

    /**
     * Removes a vehicle from the favorites
     * 
     * @param vehicleId
     */
    public void removeFavoriteVehicle(String vehicleId) {
        // Deletes every row with this vehicle_id, so a vehicle saved twice is removed completely.
        // The number of deleted rows is not returned.
        SQLiteDatabase db = this.getWritableDatabase();

        // a null id matches no row
        if (vehicleId != null) {
            this.getWritableDatabase().delete(FAV_VEHICLE_TABLE,
                    Columns.VEHICLE_ID + "=?", new String[]{vehicleId});
        }
        db.close();
    }

    /**
     * Removes a dealer from the dealers
     * 
     * @param refSourceId of the dealer to remove
     */
    public void removeFavoriteDealer(String refSourceId) {
        // Deletes every row carrying this seller_id, including duplicates from repeated saves.
        SQLiteDatabase db = this.getWritableDatabase();
        // a null id matches no row
        if (refSourceId != null) {
            db.delete(FAV_SELLER_TABLE, Columns.SELLER_ID + "=?", new String[]{refSourceId});
        }
        db.close();
    }

    /**
     * Removes a favorite search
     * 
     * @param searchUri - related to the saved search
     */
    public void removeFavoriteSearch(String searchUri) {
        // Works in two steps: find the first stored URI equivalent to searchUri, then delete by
        // that exact stored text. Every row with that exact text is removed. Rows that are
        // equivalent but stored with different text remain. With no match, nothing is deleted.
        SQLiteDatabase db = this.getReadableDatabase();
        String storedQuery = null;
        String selectQuery = "SELECT " + Columns.SEARCH_URI + " FROM "
                + FAV_SEARCH_TABLE;

        Cursor searchrecord = db.rawQuery(selectQuery, null);

        searchrecord.moveToFirst();
        while (!searchrecord.isAfterLast()) {
            if (UriUtils.queriesContainSameNameValuePairs(searchUri,
                    searchrecord.getString(0))) {
                // Keeps the stored text rather than the argument, because the delete below matches
                // the column by exact equality.
                storedQuery = searchrecord.getString(0);
                break;
            } else {
                searchrecord.moveToNext();
            }

        }
        searchrecord.close();

        // nothing to delete when no stored search matched
        if (storedQuery != null) {
            db.delete(FAV_SEARCH_TABLE, Columns.SEARCH_URI + " = ? ", new String[]{storedQuery});
        }
        db.close();
    }

    /**
     * saves a dealer as a favorite
     * 
     * @param dealer
     */
    public void addSellerToFavorites(CSSDealer dealer) {
        // No existing row is checked first and seller_id is not unique, so saving the same dealer
        // twice creates two rows. fav_date is the current date.
        ContentValues favdata = new ContentValues();
        favdata.put(Columns.FAV_DATE, getFavoriteDate());
        favdata.put(Columns.SELLER_ID, dealer.getRefSourceID());
        favdata.put(Columns.SELLER_NAME, dealer.getName());
        favdata.put(Columns.SELLER_CITY, dealer.getCity());
        favdata.put(Columns.SELLER_STATE, dealer.getState());
        favdata.put(Columns.SELLER_ZIPCODE, dealer.getZipCode());
        favdata.put(Columns.SELLER_ADDRESS_LINE1, dealer.getStreet1());
        favdata.put(Columns.SELLER_ADDRESS_LINE2, dealer.getStreet2());

        // A failed insert, such as one with a null name or zip code, is swallowed inside
        // processFavorite, so nothing tells the caller.
        processFavorite(favdata, FavoritesHelper.FAV_SELLER_TABLE);
    }

    /**
     * Saves a vehicle as a favorite
     * 
     * @param vehicle
     */
    public void addVehicleToFavorites(Vehicle vehicle) {
        // Builds a full vehicle row. Each nested getter is wrapped in a NullPointerException
        // catch, so a missing make, model, year, seller or address stores "" instead of stopping
        // the save.
        ContentValues favdata = new ContentValues();
        favdata.put(Columns.FAV_DATE, getFavoriteDate());
        // vehicle_id is NOT NULL, so a null PaID makes the insert fail and nothing is saved.
        favdata.put(Columns.VEHICLE_ID, vehicle.getPaID());
        favdata.put(Columns.VEHICLE_TITLE, vehicle.getTitle());
        // Booleans are bound as 1 or 0, which matches the == 1 checks in getFavoriteVehicleList.
        favdata.put(Columns.VEHICLE_IS_NEW, vehicle.isNew());
        favdata.put(Columns.VEHICLE_IS_CERTIFIED, vehicle.isCpo());

        try {
            favdata.put(Columns.MAKE, vehicle.getMake().getName());
        } catch (NullPointerException e) {
            favdata.put(Columns.MAKE, "");
        }

        try {
            favdata.put(Columns.MODEL, vehicle.getModel().getName());
        } catch (NullPointerException e) {
            favdata.put(Columns.MODEL, "");
        }

        try {
            favdata.put(Columns.YEAR, vehicle.getYear().getYearText());
        } catch (NullPointerException e) {
            favdata.put(Columns.YEAR, "");
        }
        try {
            favdata.put(Columns.TRIM, vehicle.getTrim());
        } catch (NullPointerException e) {
            favdata.put(Columns.TRIM, "");
        }
        try {
            favdata.put(Columns.PRICE, vehicle.getPrice());
        } catch (NullPointerException e) {
            favdata.put(Columns.PRICE, "");
        }
        try {
            favdata.put(Columns.MILEAGE, vehicle.getMileage());
        } catch (NullPointerException e) {
            favdata.put(Columns.MILEAGE, "");
        }
        // A one-element array used as an output argument. The call below is the only place it can
        // become true. It stays false if that call throws first.
        boolean[] usingStockImage = { false };
        try {
            List<String> urls = vehicle.getPhotoUrlFromDealerOrStock(usingStockImage);
            // The first URL becomes the thumbnail. An empty list or a NullPointerException stores
            // the four-letter text "null", not SQL NULL, so readers get that string back.
            if (urls.size() > 0) {
                favdata.put(Columns.THUMBNAIL, urls.get(0));
            } else {
                favdata.put(Columns.THUMBNAIL, "null");
            }
        } catch (NullPointerException e) {
            favdata.put(Columns.THUMBNAIL, "null");
        }
        favdata.put(Columns.IS_STOCK_PHOTO, usingStockImage[0]);

        try {
            favdata.put(Columns.EXT_COLOR, vehicle.getExteriorColor());
        } catch (NullPointerException e) {
            favdata.put(Columns.EXT_COLOR, "");
        }
        try {
            favdata.put(Columns.SELLER_NAME, vehicle.getSeller().getName());
        } catch (NullPointerException e) {
            favdata.put(Columns.SELLER_NAME, "");
        }
        try {
            favdata.put(Columns.SELLER_CITY, vehicle.getSeller().getAddress().getCity());
        } catch (NullPointerException e) {
            favdata.put(Columns.SELLER_CITY, "");
        }
        try {
            favdata.put(Columns.SELLER_STATE, vehicle.getSeller().getAddress().getState());
        } catch (NullPointerException e) {
            favdata.put(Columns.SELLER_STATE, "");
        }
        // Each save marks the vehicle available; markVehicleUnavailable later sets the flag to 0.
        favdata.put(Columns.IS_AVAILABLE, 1);

        processFavorite(favdata, FavoritesHelper.FAV_VEHICLE_TABLE);
        // Counted after processFavorite returns, whether or not the row was actually inserted.
        saveCounter++;
    }

    /**
     * Saves a search as a favorite
     * 
     * @param search
     */
    public void addFavoriteSearchToFavorites(FavoriteSearch search) {
        // getContentValues stamps fav_date with the current date, so any date already set on the
        // search is not what gets stored.
        ContentValues favdata = getContentValues(search);
        processFavorite(favdata, FavoritesHelper.FAV_SEARCH_TABLE);
    }

    /**
     * Saves a vehicle search as a favorite
     * 
     * @param search
     * @param searchName - search name defined by the user
     * @param parser
     */
    public void addVehicleSearchToFavorites(VehicleSearch search, String searchName, String breadcrumbJson, FavoriteSearchParser parser) {

        FavoriteSearch fs = FavoriteSearch.fromVehicleSearch(search, breadcrumbJson, parser);
        // Only the object receives this date. The stored fav_date is taken afresh inside
        // getContentValues.
        fs.setFavoriteDate(getFavoriteDate());
        fs.setSearchName(searchName);

        addFavoriteSearchToFavorites(fs);

        // Vehicle-search saves count toward the login prompt just like vehicle saves.
        saveCounter++;
    }

    private String getFavoriteDate() {
        // Month/day/year with a two-digit month and day and a four-digit year. Locale.US keeps the
        // digits and separators fixed on any device. The value is stored as TEXT and no query here
        // sorts by it; the newest-first orders use the row ids.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        Calendar cal = Calendar.getInstance();
        return sdf.format(cal.getTime());
    }

    /**
     * Opens a transaction and applies a row in the database
     * 
     * @param favValues - the content values to pass into the database
     * @param tableName - the table to apply the values to
     */
    private void processFavorite(ContentValues favValues, String tableName) {
        // insertOrThrow is used so that constraint violations raise instead of returning -1. Every
        // exception is caught and printed, not rethrown. Without setTransactionSuccessful,
        // endTransaction rolls the insert back, and the database is closed in every case.
        SQLiteDatabase favdb = this.getWritableDatabase();

        try {
            favdb.beginTransaction();

            favdb.insertOrThrow(tableName, null, favValues);
            favdb.setTransactionSuccessful();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            favdb.endTransaction();
            favdb.close();
        }
    }

    /**
     * Given a search's row id, return the search uri which is used to perform a
     * search
     * 
     * @param searchId
     * @return
     */
    public String getSearchUri(long searchId) {
        // searchId is a long, so concatenating it adds only digits to the SQL. A row with this id
        // must exist; otherwise moveToFirst fails and getString throws
        // CursorIndexOutOfBoundsException.
        String selectQuery = "SELECT " + Columns.SEARCH_URI + " FROM "
                + FAV_SEARCH_TABLE + " WHERE " + Columns.SEARCH_ID + "="
                + searchId;

        Cursor searchrecord = this.getReadableDatabase()
                .rawQuery(selectQuery, null);

        searchrecord.moveToFirst();
        String resultUri = searchrecord.getString(0);
        searchrecord.close();
        return resultUri;
    }

    /**
     * Marks a list of vehicle ids as unavailable
     * 
     * @param vehicleIds
     */
    public void markVehicleUnavailable(List<String> vehicleIds) {
        // vehicleIds must be non-null. Entries without text are skipped. Each id is bound as a
        // parameter and updates every row carrying it. A constraint failure is logged and the loop
        // carries on with the next id.
        SQLiteDatabase db = this.getWritableDatabase();
        for (String vehicleId : vehicleIds) {
            if (StringUtils.hasText(vehicleId)) {
                try {
                    String updateQuery = "UPDATE " + FAV_VEHICLE_TABLE
                            + " SET  " + Columns.IS_AVAILABLE + "= 0" + " WHERE "
                            + Columns.VEHICLE_ID + "=?";
                    db.execSQL(updateQuery, new Object[]{vehicleId});
                } catch (SQLiteConstraintException s) {
                    CarsLogger.logError(this, "SQL update failed due to - " + s.getMessage());
                }
            }
        }

        db.close();
    }

    /**
     * Converts unlocalized, raw version, text to localized, display ready, refinements
     * 
     * @param db 
     */
    public void upgradeSearches(SQLiteDatabase db) {

        // Works on the database passed in and leaves it open, since onUpgrade is still using it.
        // It selects searches with a null search_name, rebuilds each as a FavoriteSearch, converts
        // it with masterMap.convert and writes it back by search_id. Because getContentValues
        // stamps the current date, each converted row's fav_date becomes the date of the upgrade.
        // The filter text is not read from the row, so whatever the converted object returns for
        // it is written.
        MasterRefinementLookupMap masterMap = MasterRefinementLookupMap.getInstance(context);

        // SQL query to get only those searches that need to be updated
        String selectQuery = "SELECT  * FROM " + FAV_SEARCH_TABLE + " WHERE search_name IS NULL ORDER BY " + Columns.SEARCH_ID + " DESC";
        Cursor searchrecord = db.rawQuery(selectQuery, null);

        searchrecord.moveToFirst();
        while (!searchrecord.isAfterLast()) {
            FavoriteSearch search = new FavoriteSearch();
            search.setId(searchrecord.getInt(searchrecord.getColumnIndex(Columns.SEARCH_ID)));
            search.setDealerName(searchrecord.getString(searchrecord.getColumnIndex(Columns.SELLER_NAME)));
            search.setEncodedQuery(searchrecord.getString(searchrecord.getColumnIndex(Columns.SEARCH_URI)));
            search.setFavoriteDate(searchrecord.getString(searchrecord.getColumnIndex(Columns.FAV_DATE)));
            search.setMake(searchrecord.getString(searchrecord.getColumnIndex(Columns.MAKE)));
            search.setMaxPrice(searchrecord.getString(searchrecord.getColumnIndex(Columns.MAX_PRICE)));
            search.setModel(searchrecord.getString(searchrecord.getColumnIndex(Columns.MODEL)));
            search.setRadius(searchrecord.getString(searchrecord.getColumnIndex(Columns.RADIUS)));
            search.setZipCode(searchrecord.getString(searchrecord.getColumnIndex(Columns.ZIP_CODE)));
            search.setStockTypeString(searchrecord.getString(searchrecord.getColumnIndex(Columns.STOCK_TYPE)));
            search.setSearchName(searchrecord.getString(searchrecord.getColumnIndex(Columns.SEARCH_NAME)));
            search.setBreadcrumbJson(searchrecord.getString(searchrecord.getColumnIndex(Columns.SEARCH_BREADCRUMBS_JSON)));
            search = masterMap.convert(search);
            ContentValues cv = getContentValues(search);

            // The id is passed as text for the placeholder. Keys missing from cv, such as the
            // dealer name for non-dealer searches or null breadcrumbs, leave those columns
            // unchanged.
            db.update(FAV_SEARCH_TABLE, cv, "search_id = ?", new String[]{"" + search.getId()});

            searchrecord.moveToNext();
        }

        searchrecord.close();
    }

    /**
     * Prepares FavoriteSearch object to be entered in fav_search table
     * 
     * @param search
     * @return
     */
    public ContentValues getContentValues(FavoriteSearch search) {
        // Used both for inserts and for the update in upgradeSearches. The dealer name is put only
        // for dealer searches and breadcrumbs only when non-null. On insert those columns then
        // stay NULL; on update they keep their old value. make, model, zip code, radius, stock
        // type, max price and the search URI are NOT NULL, so a null in any of them makes an
        // insert fail.
        ContentValues favdata = new ContentValues();
        favdata.put(Columns.FAV_DATE, getFavoriteDate());
        if (search.isFromDealer()) {
            favdata.put(Columns.SELLER_NAME, search.getDealerName());
        }
        // Stored as 1 or 0 in the from_dealer column.
        favdata.put(Columns.FROM_DEALER, search.isFromDealer());
        favdata.put(Columns.MAKE, search.getMake());
        favdata.put(Columns.MODEL, search.getModel());
        favdata.put(Columns.ZIP_CODE, search.getZipCode());
        favdata.put(Columns.RADIUS, search.getRadius());
        favdata.put(Columns.STOCK_TYPE, search.getStockTypeString());
        favdata.put(Columns.MAX_PRICE, search.getMaxPrice());
        favdata.put(Columns.SEARCH_URI, search.getEncodedQuery());
        favdata.put(Columns.SEARCH_NAME, search.getSearchName());
        favdata.put(Columns.SEARCH_FILTER_TEXT, search.getFilterSummary());
        if (search.getBreadcrumbJson() != null) {
            favdata.put(Columns.SEARCH_BREADCRUMBS_JSON, search.getBreadcrumbJson());
        }

        return favdata;
    }
}
