/*
 * Keeps a local SQLite table of vehicle reference data, with one row per stock type, make, model,
 * year and alias, and answers the lookup queries that pickers and id/name conversions need. Server
 * responses come in through the two updateReferenceData overloads. One flattens the
 * make/model/year/alias tree into ReferenceItem rows and writes them in batched, nested
 * transactions. The other writes year-less model rows one at a time. Most readers open the
 * database, run one query, copy cursor rows into model objects or strings, and close the cursor
 * and database in finally. Freshness is judged from the oldest stored sync time together with a
 * success flag in default shared preferences, which is set through noteSuccessState and
 * noteFailState.
 */
package com.torsavex.android.common.data.reference;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.preference.PreferenceManager;

import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.StockType;
import com.torsavex.android.common.data.reference.model.ModelAlias;
import com.torsavex.android.common.data.reference.model.ReferenceMake;
import com.torsavex.android.common.data.reference.model.ReferenceModel;
import com.torsavex.android.common.data.reference.model.ReferenceModelYear;
import com.torsavex.android.common.data.reference.model.ReferenceResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Opens reference.db through SQLiteOpenHelper. Each stock type is stored as its StockType ordinal,
 * so reordering that enum changes what existing rows mean until the table is rebuilt.
 */
public class ReferenceDataHelper extends SQLiteOpenHelper {
    /**
     * Class simple name; it also forms the preference key below. If the class were renamed,
     * hasData would read a fresh key and report false until the next success is noted.
     */
    private static final String LTAG = ReferenceDataHelper.class
            .getSimpleName();
    public static final String DATABASE_NAME = "reference.db";
    /**
     * Raising this number makes onUpgrade drop and recreate the table, which discards all stored
     * reference rows until the next update refills them.
     */
    private static final int DATABASE_VERSION = 5;
    private static final String TABLE_NAME = "reference";
    private static final String DATA_SUCCESS_NOTATION = LTAG + "_SUCCESS";
    /**
     * Number of inserted rows per committed sub-transaction in batchInsertReferenceData; for
     * example, 2500 items commit as 1000, 1000 and 500.
     */
    private static final int BATCH_SIZE = 1000;

    /**
     * Default shared preferences of the given context. Here they hold only the fetch-success flag
     * that hasData reads and the note methods write.
     */
    private SharedPreferences prefs;

    public ReferenceDataHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Constant names double as column names through the enum's implicit toString. Renaming one
     * renames the column in every query built from it, while the literal queries in
     * getReferenceModels would not follow.
     */
    private enum Columns {
        SYNC_DATE, STOCK_TYPE, MAKE_ID, MAKE, MODEL_ID, MODEL, YEAR_ID, YEAR, ALIAS_ID, ALIAS_NAME;
    };

    /**
     * The column list starts with STOCK_TYPE and then SYNC_DATE, the reverse of the table's
     * declared order. Bind indexes 1 to 10 follow this list, not the CREATE TABLE order.
     */
    private static final String MODEL_INSERT_STATEMENT = "INSERT INTO "
            + TABLE_NAME + "(" + Columns.STOCK_TYPE + ", " + Columns.SYNC_DATE
            + ", " + Columns.MAKE_ID + ", " + Columns.MAKE + ", "
            + Columns.MODEL_ID + ", " + Columns.MODEL + ", " + Columns.YEAR_ID
            + ", " + Columns.YEAR + ", " + Columns.ALIAS_ID + ", "
            + Columns.ALIAS_NAME + ") values(?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ";

    /**
     * Same text as MODEL_INSERT_STATEMENT; batchInsertReferenceData compiles it, so it uses the
     * same ten bind positions.
     */
    private static final String MODEL_YEAR_INSERT_STATEMENT = "INSERT INTO "
            + TABLE_NAME + "(" + Columns.STOCK_TYPE + ", " + Columns.SYNC_DATE
            + ", " + Columns.MAKE_ID + ", " + Columns.MAKE + ", "
            + Columns.MODEL_ID + ", " + Columns.MODEL + ", " + Columns.YEAR_ID
            + ", " + Columns.YEAR + ", " + Columns.ALIAS_ID + ", "
            + Columns.ALIAS_NAME + ") values(?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ";

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The primary key is stock type, make id, model id, year id and alias id, so a model year
        // can appear once per stock type and alias. Rows without an alias use alias id 0, and
        // model-only rows use year id 0. The three name columns accept NULL, and ALIAS_ID defaults
        // to 0.
        String CREATE_REFERENCE_TABLE = "CREATE TABLE " + TABLE_NAME + "  ( "
                + Columns.SYNC_DATE + " INTEGER NOT NULL, " + Columns.STOCK_TYPE
                + " INTEGER NOT NULL, " + Columns.MAKE_ID
                + " INTEGER NOT NULL, " + Columns.MAKE + " TEXT, "
                + Columns.MODEL_ID + " INTEGER NOT NULL, " + Columns.MODEL
                + " TEXT, " + Columns.YEAR_ID + " INTEGER NOT NULL, "
                + Columns.YEAR + " INTEGER NOT NULL, " + Columns.ALIAS_ID
                + " INTEGER NOT NULL DEFAULT 0, " + Columns.ALIAS_NAME
                + " TEXT,  PRIMARY KEY (" + Columns.STOCK_TYPE + ", "
                + Columns.MAKE_ID + ", " + Columns.MODEL_ID + ", "
                + Columns.YEAR_ID + ", " + Columns.ALIAS_ID + ")  ) ";
        db.execSQL(CREATE_REFERENCE_TABLE);
    }

    /**
     * Both version numbers are ignored, so every upgrade loses all reference rows instead of
     * migrating them.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop the old table
        db.execSQL("DROP TABLE " + TABLE_NAME);
        // Create tables again
        onCreate(db);
    }

    /**
     * Runs its delete inside its own transaction. When updateReferenceData has an outer
     * transaction open, this one nests inside it, so the delete becomes permanent only if the
     * outer transaction also succeeds.
     */
    public void deleteReferenceData(StockType stockType) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            switch (stockType) {
            case CERTIFIED:
                // fall through
            case NEW:
                // fall through
            case RESEARCH:
                // fall through
            case USED:
                // Any of these four stock types clears every row whose stock type is not Black
                // Book, so a reload for one of them also removes the other three. The ordinal is
                // compared as a bound string.
                db.delete(TABLE_NAME, Columns.STOCK_TYPE + "!=?",
                        new String[] { Integer.toString(StockType.BLACKBOOK.ordinal()) });
                break;
            case BLACKBOOK:
                // A Black Book reload leaves the rows of all other stock types in place.
                db.delete(TABLE_NAME, Columns.STOCK_TYPE + "=?",
                        new String[] { Integer.toString(StockType.BLACKBOOK.ordinal()) });
                break;
            case BLENDED:
                // Nothing is deleted for blended data
                break;
            default:
                // Any StockType constant not named above clears the whole table.
                db.delete(TABLE_NAME, null, null);
                break;
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns the oldest SYNC_DATE across all rows, so one stale row makes the whole table look
     * stale to hasData. The aggregate always yields one row, holding NULL when the table is empty;
     * the final return of 0 is reached only if moveToFirst fails.
     */
    public long findLastSyncDate() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db
                    .rawQuery("SELECT min(" + Columns.SYNC_DATE + ") as "
                            + Columns.SYNC_DATE + " FROM " + TABLE_NAME, null);
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return 0;
    }

    /**
     * Rebuilds the table from a full make tree. It deletes the old rows, expands every model into
     * one ReferenceItem per stock type, year and alias, then writes them through
     * batchInsertReferenceData. makeModelYear must be non-null: "reference_blackbook" in any case
     * selects the Black Book delete, and any other value deletes the retail stock types. When
     * forTest is false, the delete and all batches nest in one outer transaction, so a failure
     * anywhere rolls everything back.
     */
    public void updateReferenceData(ReferenceResponse referenceResponse,
            boolean forTest, String makeModelYear)
            throws Exception {
        CarsLogger.logInfo(this, "Updating reference data with response");
        SQLiteDatabase db = this.getWritableDatabase();
        long startTime = System.nanoTime();
        List<ReferenceItem> referenceItems = new ArrayList<ReferenceItem>();
        // Test runs skip the outer transaction. There the delete and each batch commit on their
        // own, and a failure leaves earlier work in place.
        if (!forTest) {
            db.beginTransaction();
        }
        try {
            deleteReferenceData((makeModelYear.equalsIgnoreCase("reference_blackbook")) ? StockType.BLACKBOOK
                    : StockType.RESEARCH);
            for (ReferenceMake referenceMake : referenceResponse.getMakes()) {
                for (ReferenceModel referenceModel : referenceMake.getModels()) {
                    List<ModelAlias> aliases = referenceModel.getAliasList();
                    // Each model is expanded once per StockType value, and each case takes its own
                    // year list: CERTIFIED the CPO years, RESEARCH all years, BLACKBOOK the
                    // calculator years. For example, a model with 3 new years and 2 aliases adds 6
                    // NEW items.
                    for (StockType stockType : StockType.values()) {
                        switch (stockType) {
                        case CERTIFIED:
                            loopReferenceItems(referenceMake,
                                    referenceModel,
                                    aliases,
                                    referenceItems,
                                    stockType,
                                    referenceModel.getCpoYears());
                            break;
                        case NEW:
                            loopReferenceItems(referenceMake,
                                    referenceModel,
                                    aliases,
                                    referenceItems,
                                    stockType,
                                    referenceModel.getNewYears());
                            break;

                        case RESEARCH:
                            loopReferenceItems(referenceMake,
                                    referenceModel,
                                    aliases,
                                    referenceItems,
                                    stockType,
                                    referenceModel.getAllYears());
                            break;

                        case USED:
                            loopReferenceItems(referenceMake,
                                    referenceModel,
                                    aliases,
                                    referenceItems,
                                    stockType,
                                    referenceModel.getUsedYears());
                            break;
                        case BLACKBOOK:
                            loopReferenceItems(referenceMake,
                                    referenceModel,
                                    aliases,
                                    referenceItems,
                                    stockType,
                                    referenceModel.getCalculatorYears());
                            break;
                        // Constants without a year list here, such as BLENDED, add no rows.
                        default:
                            break;
                        }
                    }
                }
            }
            // Items are all built in memory before any insert. A year name that fails to parse
            // therefore stops the update before any row is written, and with forTest false the
            // pending delete is rolled back too.
            batchInsertReferenceData(referenceItems);
            if (!forTest) {
                db.setTransactionSuccessful();
            }
            // The elapsed time is truncated to whole seconds, so a 2.7 second run logs 2.
            long estimatedTime = System.nanoTime() - startTime;
            CarsLogger.logInfo(
                    this,
                    "estimatedTime - "
                            + TimeUnit.NANOSECONDS.toSeconds(estimatedTime)
                            + " seconds");
        } catch (Exception badTransaction) {
            // Rethrown unchanged. The finally block still ends the outer transaction without
            // marking it successful, which rolls it back.
            throw badTransaction;
        } finally {
            if (!forTest) {
                db.endTransaction();
            }
        }
    }

    /**
     * Appends one item per year when the model has no aliases, otherwise one per year and alias;
     * for example, 2 years and 3 aliases give 6 items. aliases must be non-null, and each year
     * name must parse as an int, or a NumberFormatException stops the whole update.
     */
    private void loopReferenceItems(final ReferenceMake referenceMake,
            final ReferenceModel referenceModel,
            final List<ModelAlias> aliases,
            final List<ReferenceItem> referenceItems, final StockType stockType,
            List<ReferenceModelYear> listYears) {
        // A null year list adds nothing for this stock type.
        if (listYears != null && listYears != null) {
            for (final ReferenceModelYear modelYear : listYears) {
                if (aliases.isEmpty()) {
                    // Alias-less items get alias id 0 and an empty alias name from the shorter
                    // ReferenceItem constructor. That empty name is what the ALIAS_NAME='' half of
                    // getReferenceModels matches.
                    final ReferenceItem item = new ReferenceItem(
                            stockType.ordinal(), referenceMake.getId(),
                            referenceMake.getName(), referenceModel.getId(),
                            referenceModel.getName(), modelYear.getId(),
                            Integer.parseInt(modelYear.getName()));
                    referenceItems.add(item);
                } else {
                    for (final ModelAlias alias : aliases) {
                        final ReferenceItem item = new ReferenceItem(
                                stockType.ordinal(), referenceMake.getId(),
                                referenceMake.getName(), referenceModel.getId(),
                                referenceModel.getName(), modelYear.getId(),
                                Integer.parseInt(modelYear.getName()),
                                alias.getId(), alias.getName());
                        referenceItems.add(item);
                    }
                }
            }
        }
    }

    /**
     * Reports true only when the last fetch was noted as good and the oldest row is at most
     * 604800000 ms (7 × 24 × 3600 × 1000) old. Any exception is logged and reported as false. Each
     * findLastSyncDate call opens and closes the database, and one check makes up to three such
     * calls.
     */
    public boolean hasData() {
        boolean hasValidReferenceData = false;
        try {
            boolean refDataSuccess = prefs.getBoolean(DATA_SUCCESS_NOTATION,
                    false);
            CarsLogger
                    .logInfo(
                            this,
                            String.format(
                                    "hasData() - Last reference fetch marked good = %s %n Last sync time = %s %n Current time = %s %n Time diff = %s %n Cache constant = %s",
                                    String.valueOf(refDataSuccess),
                                    String.valueOf(findLastSyncDate()),
                                    String.valueOf(System.currentTimeMillis()),
                                    String.valueOf(System.currentTimeMillis()
                                            - findLastSyncDate()),
                                    String.valueOf(604800000L)));
            // Reference data is valid for one week
            if (refDataSuccess
                    && (System.currentTimeMillis() - findLastSyncDate()) <= 604800000L) {
                // Reached, for example, when the sync was 3 days ago (259200000 ms, within the
                // limit). At 8 days (691200000 ms), false is returned even though the flag is set.
                CarsLogger.logInfo(this,
                        "hasData() - Valid reference data present - no need to fetch");
                hasValidReferenceData = true;
            }
        } catch (Exception e) {
            CarsLogger.logError(this, "hasData() - Unexpected exception", e);
        }
        return hasValidReferenceData;
    }

    /**
     * commit() writes the flag synchronously, so the next hasData call sees it. Only the flag
     * changes; the table's age still comes from its sync dates.
     */
    public void noteSuccessState() {
        CarsLogger.logInfo(this,
                "hasData() - Marking last reference fetch as good");
        SharedPreferences.Editor ed = prefs.edit();
        ed.putBoolean(DATA_SUCCESS_NOTATION, true);
        ed.commit();
    }

    /**
     * Clearing the flag makes hasData report false, however recent the stored rows are.
     */
    public void noteFailState() {
        CarsLogger.logInfo(this, "Marking last reference fetch as bad");
        SharedPreferences.Editor ed = prefs.edit();
        ed.putBoolean(DATA_SUCCESS_NOTATION, false);
        ed.commit();
    }

    /**
     * Counts rows for one stock type, which means year and alias combinations, not distinct
     * models. The int ordinal is concatenated into the SQL, and a null stockType throws
     * NullPointerException before the statement is compiled.
     */
    public long countStockType(final StockType stockType) throws Exception {
        long count = 0;
        final SQLiteDatabase db = this.getReadableDatabase();
        try {
            final String sql = "SELECT COUNT(*) FROM " + TABLE_NAME + " WHERE "
                    + Columns.STOCK_TYPE + "=" + stockType.ordinal();
            // COUNT(*) always returns exactly one row, which simpleQueryForLong reads; a stock
            // type with no rows gives 0.
            final SQLiteStatement statement = db.compileStatement(sql);
            try {
                count = statement.simpleQueryForLong();
            } finally {
                statement.close();
            }
        } finally {
            if (db != null) {
                db.close();
            }
        }
        return count;
    }

    /**
     * A null stockType lists makes from every stock type. DISTINCT applies to the id and name
     * pair, so one id stored under two spellings appears twice. Results are ordered by name,
     * ignoring case.
     */
    public List<ReferenceMake> getReferenceMakes(final StockType stockType)
            throws Exception {
        final ArrayList<ReferenceMake> list = new ArrayList<ReferenceMake>();
        new ReferenceMake();
        Cursor result = null;
        final SQLiteDatabase db = this.getReadableDatabase();
        try {
            if (stockType == null) {
                final String query = String
                        .format("SELECT DISTINCT %s , %s FROM %s ORDER BY %s COLLATE NOCASE",
                                Columns.MAKE_ID, Columns.MAKE, TABLE_NAME,
                                Columns.MAKE);
                result = db.rawQuery(query, null);
            } else {
                final String query = String
                        .format("SELECT DISTINCT %s , %s FROM %s WHERE %s = ? ORDER BY %s COLLATE NOCASE",
                                Columns.MAKE_ID, Columns.MAKE, TABLE_NAME,
                                Columns.STOCK_TYPE, Columns.MAKE);
                result = db.rawQuery(query,
                        new String[] { Integer.toString(stockType.ordinal()) });
            }
            // When moveToFirst returns false there are no rows, and the empty list is returned.
            if (result.moveToFirst()) {
                do {
                    final ReferenceMake holder = new ReferenceMake();
                    holder.setId(result.getInt(0));
                    holder.setName(result.getString(1));
                    list.add(holder);
                } while (result.moveToNext());
            }
        } finally {
            if (result != null) {
                result.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return list;
    }

    /**
     * Matches the name exactly and with case sensitivity, since the column uses SQLite's default
     * binary comparison. Returns the id as a decimal string, or null when nothing matches. LIMIT 1
     * without ORDER BY means a name shared by several ids can yield any one of them.
     */
    public String findMakeIdForMake(final String makeText) {
        String makeId = null;
        Cursor result = null;
        final SQLiteDatabase db = this.getReadableDatabase();
        try {
            final String query = String.format(
                    "SELECT %s , %s FROM %s WHERE %s = ? LIMIT 1",
                    Columns.MAKE_ID, Columns.MAKE, TABLE_NAME, Columns.MAKE);
            result = db.rawQuery(query, new String[] { makeText });
            if (result.moveToFirst()) {
                // The do/while(false) runs its body exactly once, reading only the first row.
                do {
                    makeId = Integer.toString(result.getInt(0));
                } while (false);
            }
        } finally {
            if (result != null) {
                result.close();
            }
            if (db != null) {
                db.close();
            }
        }
        CarsLogger.logInfo(this, "Relating " + makeText + " to make id : "
                + makeId);
        return makeId;
    }

    /**
     * Same lookup as findMakeIdForMake but on MODEL. The query does not filter by make, so a model
     * name used by two makes resolves to whichever row SQLite returns first.
     */
    public String findModelIdForModel(final String modelText) {
        String modelId = null;
        Cursor result = null;
        final SQLiteDatabase db = this.getReadableDatabase();
        try {
            final String query = String.format(
                    "SELECT %s , %s FROM %s WHERE %s = ? LIMIT 1",
                    Columns.MODEL_ID, Columns.MODEL, TABLE_NAME, Columns.MODEL);
            result = db.rawQuery(query, new String[] { modelText });
            if (result.moveToFirst()) {
                do {
                    modelId = Integer.toString(result.getInt(0));
                } while (false);
            }
        } finally {
            if (result != null) {
                result.close();
            }
            if (db != null) {
                db.close();
            }
        }
        CarsLogger.logInfo(this, "Relating " + modelText + " to model id : "
                + modelId);
        return modelId;
    }

    /**
     * Reads YEAR_ID with getString rather than through Integer.toString, which gives the same
     * digits for an integer column. Model-only rows carry year 0 with year id 0, so looking up "0"
     * can match them.
     */
    public String findYearIdForYear(String year) {
        String yearId = null;
        Cursor result = null;
        final SQLiteDatabase db = this.getReadableDatabase();
        try {
            final String query = String.format(
                    "SELECT %s , %s FROM %s WHERE %s = ? LIMIT 1",
                    Columns.YEAR_ID, Columns.YEAR, TABLE_NAME,
                    Columns.YEAR);
            result = db.rawQuery(query, new String[] { year });
            if (result.moveToFirst()) {
                do {
                    yearId = result.getString(0);
                } while (false);
            }
        } finally {
            if (result != null) {
                result.close();
            }
            if (db != null) {
                db.close();
            }
        }
        CarsLogger.logInfo(this, "Relating " + year + " to year id : "
                + yearId);
        return yearId;
    }

    /**
     * Builds a flat list for a model picker. Each distinct make, model and alias row adds a model
     * entry, and before the first model of each non-zero alias it adds an alias header. The four
     * query variants differ only in whether they filter by stock type and make, where null means
     * no filter. Filtered variants bind each value twice because the filter appears in both halves
     * of the UNION.
     */
    @SuppressLint("UseSparseArrays")
    public List<ReferenceModel> getReferenceModels(final String makeId,
            final StockType stockType) throws Exception {
        final List<ReferenceModel> list = new ArrayList<ReferenceModel>();
        final SQLiteDatabase db = this.getReadableDatabase();
        Cursor result = null;
        final HashMap<Integer, String> aliasIds = new HashMap<Integer, String>();
        try {
            if (stockType == null) {
                if (makeId == null) {
                    // Alias-less rows sort under their model name and aliased rows under their
                    // alias name; rows whose ALIAS_NAME is NULL match neither half and are left
                    // out. STOCK_TYPE and the year columns are not selected, so DISTINCT folds all
                    // years and stock types of one make, model and alias into a single row.
                    String query = "SELECT DISTINCT MAKE_ID, MAKE, NAME, MODEL, MODEL_ID, ALIAS_ID, ALIAS_NAME "
                            + "FROM (SELECT MAKE_ID, MAKE, MODEL, MODEL_ID, ALIAS_ID, ALIAS_NAME, MODEL as NAME FROM "
                            + TABLE_NAME
                            + " WHERE ALIAS_NAME=''"
                            + "UNION ALL "
                            + "SELECT MAKE_ID, MAKE, MODEL, MODEL_ID, ALIAS_ID, ALIAS_NAME, ALIAS_NAME as NAME FROM "
                            + TABLE_NAME
                            + " WHERE ALIAS_NAME<>'') "
                            + "ORDER BY NAME COLLATE NOCASE, MODEL COLLATE NOCASE";
                    result = db.rawQuery(query, new String[] {});
                } else {
                    String query = "SELECT DISTINCT MAKE_ID, MAKE, NAME, MODEL, MODEL_ID, ALIAS_ID, ALIAS_NAME "
                            + "FROM (SELECT MAKE_ID, MAKE, MODEL, MODEL_ID, ALIAS_ID, ALIAS_NAME, MODEL as NAME FROM "
                            + TABLE_NAME
                            + " WHERE MAKE_ID=? AND ALIAS_NAME=''"
                            + "UNION ALL "
                            + "SELECT MAKE_ID, MAKE, MODEL, MODEL_ID, ALIAS_ID, ALIAS_NAME, ALIAS_NAME as NAME FROM "
                            + TABLE_NAME
                            + " WHERE MAKE_ID=? AND ALIAS_NAME<>'') "
                            + "ORDER BY NAME COLLATE NOCASE, MODEL COLLATE NOCASE";
                    result = db.rawQuery(query, new String[] { makeId, makeId });
                }
            } else {
                if (makeId == null) {
                    final String query = "SELECT DISTINCT MAKE_ID, MAKE, NAME, MODEL, MODEL_ID, ALIAS_ID, ALIAS_NAME "
                            + "FROM (SELECT MAKE_ID, MAKE, MODEL, MODEL_ID, ALIAS_ID, ALIAS_NAME, MODEL as NAME FROM "
                            + TABLE_NAME
                            + " WHERE STOCK_TYPE=? AND ALIAS_NAME=''"
                            + "UNION ALL "
                            + "SELECT MAKE_ID, MAKE, MODEL, MODEL_ID, ALIAS_ID, ALIAS_NAME, ALIAS_NAME as NAME FROM "
                            + TABLE_NAME
                            + " WHERE STOCK_TYPE=? AND ALIAS_NAME<>'') "
                            + "ORDER BY NAME COLLATE NOCASE, MODEL COLLATE NOCASE";
                    result = db.rawQuery(
                            query,
                            new String[] {
                                    Integer.toString(stockType.ordinal()),
                                    Integer.toString(stockType.ordinal()) });
                } else {
                    final String query = "SELECT DISTINCT MAKE_ID, MAKE, NAME, MODEL, MODEL_ID, ALIAS_ID, ALIAS_NAME "
                            + "FROM (SELECT MAKE_ID, MAKE, MODEL, MODEL_ID, ALIAS_ID, ALIAS_NAME, MODEL as NAME FROM "
                            + TABLE_NAME
                            + " WHERE STOCK_TYPE=? AND MAKE_ID=? AND ALIAS_NAME=''"
                            + "UNION ALL "
                            + "SELECT MAKE_ID, MAKE, MODEL, MODEL_ID, ALIAS_ID, ALIAS_NAME, ALIAS_NAME as NAME FROM "
                            + TABLE_NAME
                            + " WHERE STOCK_TYPE=? AND MAKE_ID=? AND ALIAS_NAME<>'') "
                            + "ORDER BY NAME COLLATE NOCASE, MODEL COLLATE NOCASE";
                    result = db.rawQuery(
                            query,
                            new String[] {
                                    Integer.toString(stockType.ordinal()),
                                    makeId,
                                    Integer.toString(stockType.ordinal()),
                                    makeId });
                }
            }
            // Example: models 5 and 6 both carry alias 40 "F-Series" and sort together under that
            // name. The first row adds a header for alias 40 followed by model 5; the second adds
            // only model 6, because 40 is already in aliasIds.
            if (result.moveToFirst()) {
                do {
                    // ALIAS_ID is read as a long and narrowed to int; 0 marks a row without an
                    // alias.
                    final int aliasId = (int) result.getLong(5);
                    final String aliasName = result.getString(6);
                    // Add one alias entry per distinct alias id
                    if (aliasId != 0 && !aliasIds.containsKey(aliasId)) {
                        aliasIds.put(aliasId, aliasName);
                        // The header carries the make and the alias but no model id or name. It is
                        // flagged with setAlias(true) so callers can tell it apart from model
                        // entries.
                        final ReferenceModel newholder = new ReferenceModel();
                        final ModelAlias newalias = new ModelAlias();
                        newholder.setMakeId(result.getString(0));
                        newholder.setMakeName(result.getString(1));
                        newholder.setHasGenericName(false);

                        try {
                            newalias.setId(aliasId);
                        } catch (Exception e) {
                        }

                        newalias.setName(aliasName);
                        newholder.setAliasInList(newalias);

                        newholder.setAlias(true);
                        list.add(newholder);
                    }
                    // Every row, aliased or not, also yields a model entry flagged with
                    // setAlias(false). The entry keeps the alias id and name, so it can be related
                    // to its header.
                    final ReferenceModel holder = new ReferenceModel();
                    final ModelAlias alias = new ModelAlias();
                    holder.setId(result.getInt(4));
                    holder.setName(result.getString(3));

                    holder.setMakeId(result.getString(0));
                    holder.setMakeName(result.getString(1));
                    // Model entries are marked generic only when the list covers all makes;
                    // headers always use false.
                    holder.setHasGenericName(makeId == null);

                    try {
                        alias.setId(aliasId);
                    } catch (Exception e) {
                    }
                    alias.setName(aliasName);
                    holder.setAliasInList(alias);

                    holder.setAlias(false);
                    list.add(holder);
                } while (result.moveToNext());
            }
        }  catch (SQLiteException e) {
        	//do nothing in case sqliteexception was thrown during query
        }
        finally {
            if (result != null) {
                result.close();
            }
            if (db != null) {
                db.close();
            }
        }
        // If a SQLiteException was swallowed above, this holds whatever was collected before it,
        // possibly nothing.
        return list;
    }

    /**
     * Returns the years of one model, newest first. A null stockType merges years from every stock
     * type, and DISTINCT keeps one entry per year id and year pair. Model-only rows with year 0,
     * when present, show up last as a "0" entry.
     */
    public List<ReferenceModelYear> getReferenceModelYears(
            final String modelId, final StockType stockType) throws Exception {
        final ArrayList<ReferenceModelYear> list = new ArrayList<ReferenceModelYear>();
        final SQLiteDatabase db = this.getReadableDatabase();
        Cursor result = null;
        try {
            if (stockType == null) {

                final String query = String
                        .format("SELECT DISTINCT %s , %s FROM %s WHERE %s = ? ORDER BY %s DESC",
                                Columns.YEAR_ID, Columns.YEAR, TABLE_NAME,
                                Columns.MODEL_ID, Columns.YEAR);
                result = db.rawQuery(query, new String[] { modelId });
            } else {
                final String query = String
                        .format("SELECT DISTINCT %s , %s FROM %s WHERE %s = ? AND %s = ? ORDER BY %s DESC",
                                Columns.YEAR_ID, Columns.YEAR, TABLE_NAME,
                                Columns.STOCK_TYPE, Columns.MODEL_ID,
                                Columns.YEAR);
                result = db.rawQuery(query,
                        new String[] { Integer.toString(stockType.ordinal()),
                                modelId });
            }
            
            if (result.moveToFirst()) {
                do {
                    final ReferenceModelYear holder = new ReferenceModelYear();
                    holder.setId(result.getInt(0));
                    // The year name is rebuilt from the stored integer, so 2019 becomes "2019",
                    // reversing the parseInt done when the row was written.
                    holder.setName(String.valueOf(result.getInt(1)));
                    list.add(holder);
                } while (result.moveToNext());
            }
        } finally {
            if (result != null) {
                result.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return list;
    }

    /**
     * Inserts one model row per alias, or one row with alias id 0 and "" when the model has none.
     * Model rows carry no year, so year id and year are 0. Nothing is deleted first.
     */
    public void updateReferenceData(ReferenceResponse referenceResponse,
            final StockType stockType, boolean forTest) throws Exception {
        CarsLogger.logInfo(this, "Updating reference data with xml response");
        final SQLiteDatabase db = getWritableDatabase();
        // stockType must be non-null because its ordinal is read for every model. With forTest
        // false, each insertReferenceModel call nests its own transaction in this one, so all rows
        // commit together or none do.
        if (!forTest) {
            db.beginTransaction();
        }
        try {
            // Each model costs one freshly compiled statement and one nested transaction in
            // insertReferenceModel, unlike the batched path of the other update.
            for (final ReferenceMake referenceMake : referenceResponse
                    .getMakes()) {
                for (final ReferenceModel referenceModel : referenceMake
                        .getModels()) {
                    final List<ModelAlias> aliases = referenceModel
                            .getAliasList();
                    if (aliases.isEmpty()) {
                        insertReferenceModel(stockType.ordinal(),
                                referenceMake.getId(), referenceMake.getName(),
                                referenceModel.getId(),
                                referenceModel.getName(), 0, "");
                    } else {
                        for (final ModelAlias alias : aliases) {
                            insertReferenceModel(stockType.ordinal(),
                                    referenceMake.getId(),
                                    referenceMake.getName(),
                                    referenceModel.getId(),
                                    referenceModel.getName(), alias.getId(),
                                    alias.getName());
                        }
                    }
                }
            }
            if (!forTest) {
                db.setTransactionSuccessful();
            }

        } catch (Exception badTransaction) {
            // Rethrowing leaves the outer transaction unmarked, so the finally block rolls back
            // every row inserted so far.
            throw badTransaction;
        } finally {
            if (!forTest) {
                db.endTransaction();
            }
        }
    }

    /**
     * Writes a single year-less row stamped with the current time as its sync date. The statement
     * is compiled on each call and closed in finally. SQLiteStatement.bindString rejects null, so
     * makeName, modelName and aliasName must be non-null.
     */
    private void insertReferenceModel(final int stockType, final int makeId,
            final String makeName, final int modelId, final String modelName,
            final int aliasId, final String aliasName) throws Exception {
        final SQLiteDatabase db = this.getWritableDatabase();
        final SQLiteStatement insertStatement = db
                .compileStatement(MODEL_INSERT_STATEMENT);
        db.beginTransaction();
        // Widened to long for bindLong; the stored value is still the ordinal.
        final long stocktype = stockType;
        try {
            insertStatement.bindLong(1, stocktype);
            insertStatement.bindLong(2, System.currentTimeMillis());
            insertStatement.bindLong(3, makeId);
            insertStatement.bindString(4, makeName);
            insertStatement.bindLong(5, modelId);
            insertStatement.bindString(6, modelName);
            // Year id and year are both 0 for model rows. Because YEAR_ID is part of the primary
            // key, a model can hold only one such row per stock type and alias.
            insertStatement.bindLong(7, 0);
            insertStatement.bindLong(8, 0);
            insertStatement.bindLong(9, aliasId);
            insertStatement.bindString(10, aliasName);
            insertStatement.executeInsert();
            db.setTransactionSuccessful();
        } catch (Exception badTransaction) {
            throw badTransaction;
        } finally {
            insertStatement.close();
            db.endTransaction();
        }
    }

    /**
     * Inserts items through one compiled statement and commits a sub-transaction every BATCH_SIZE
     * rows. Each row stamps its own System.currentTimeMillis as its sync date, so rows from one
     * update can differ by the run time, and findLastSyncDate takes the earliest. Null names
     * cannot be bound, so every item needs non-null make, model and alias names.
     */
    private void batchInsertReferenceData(List<ReferenceItem> referenceItems)
            throws Exception {
        final SQLiteDatabase db = this.getWritableDatabase();
        final SQLiteStatement statement = db
                .compileStatement(MODEL_YEAR_INSERT_STATEMENT);
        db.beginTransaction();
        for (int referenceItemIndex = 0; referenceItemIndex < referenceItems
                .size(); referenceItemIndex++) {
            try {
                // acquireReference and releaseReference bracket each row so the statement stays
                // held for the duration of one insert.
                statement.acquireReference();
                statement.bindLong(1,
                        referenceItems.get(referenceItemIndex).stockType);
                statement.bindLong(2, System.currentTimeMillis());
                statement.bindLong(3,
                        referenceItems.get(referenceItemIndex).makeId);
                statement.bindString(4,
                        referenceItems.get(referenceItemIndex).make);
                statement.bindLong(5,
                        referenceItems.get(referenceItemIndex).modelId);
                statement.bindString(6,
                        referenceItems.get(referenceItemIndex).model);
                statement.bindLong(7,
                        referenceItems.get(referenceItemIndex).yearId);
                statement.bindLong(8,
                        referenceItems.get(referenceItemIndex).year);
                statement.bindLong(9,
                        referenceItems.get(referenceItemIndex).aliasId);
                statement.bindString(10,
                        referenceItems.get(referenceItemIndex).aliasName);
                statement.executeInsert();
            } catch (Exception badTransaction) {
                // A failed insert ends the current sub-transaction without success, closes the
                // statement and rethrows, skipping the remaining items. When nested in an outer
                // transaction, this also makes the outer transaction roll back.
                db.endTransaction();
                statement.close();
                CarsLogger.logError(this, "Bad Insert attempt = "
                        + badTransaction);
                throw badTransaction;
            } finally {
                statement.releaseReference();
            }
            // Commit the inserts in batches of BATCH_SIZE
            if (((referenceItemIndex + 1) % BATCH_SIZE) == 0) {
                CarsLogger.logInfo(this, "Commit transaction at i = "
                        + referenceItemIndex);
                db.setTransactionSuccessful();
                db.endTransaction();
                // The next batch starts only if items remain. With 2000 items, the commit after
                // index 1999 opens nothing. With 2500, the commit after index 1999 opens the batch
                // that the final check closes with remainder 500.
                if (referenceItems.size() - (referenceItemIndex + 1) > 0) {
                    CarsLogger.logInfo(this, "Beginning transaction for i = "
                            + (referenceItemIndex + 1));
                    db.beginTransaction();
                }
            }
        }
        // Closes the batch that the loop left open when the count is not a multiple of BATCH_SIZE,
        // or when there are no items at all.
        if ((referenceItems.size() % BATCH_SIZE) != 0 || referenceItems.isEmpty()) {
            CarsLogger.logInfo(this,
                    "Commit last transaction with remainder = "
                            + (referenceItems.size() % BATCH_SIZE));
            // For 0 items, the transaction begun before the loop is still open and is committed
            // here with nothing in it. For 2000 items neither condition holds, because the loop
            // already ended the last batch.
            db.setTransactionSuccessful();
            db.endTransaction();
        }
        // Reached only on the success path; the catch above closes the statement when an insert
        // fails.
        statement.close();
    }

    /**
     * Returns the make name stored on the first row with this model id, or null if there is none.
     * The log line names the make first and the model id second.
     */
    public String findMakeNameFromModelId(String modelId) {
        String makeName = null;
        Cursor result = null;
        final SQLiteDatabase db = this.getReadableDatabase();
        try {
            final String query = String.format(
                    "SELECT %s , %s FROM %s WHERE %s = ? LIMIT 1",
                    Columns.MAKE, Columns.MODEL_ID, TABLE_NAME, Columns.MODEL_ID);
            result = db.rawQuery(query, new String[] { modelId });
            if (result.moveToFirst()) {
                do {
                    makeName = result.getString(0);
                } while (false);
            }
        } finally {
            if (result != null) {
                result.close();
            }
            if (db != null) {
                db.close();
            }
        }
        CarsLogger.logInfo(this, "Relating " + makeName + " to model id : "
                + modelId);
        return makeName;
    }

    /**
     * Reads the make name from any one row with that id. If rows hold different spellings for the
     * same id, which one comes back is not fixed.
     */
    public String findMakeNameFromMakeId(String makeId) {
        String makeName = null;
        Cursor result = null;
        final SQLiteDatabase db = this.getReadableDatabase();
        try {
            final String query = String.format(
                    "SELECT %s , %s FROM %s WHERE %s = ? LIMIT 1",
                    Columns.MAKE, Columns.MAKE_ID, TABLE_NAME, Columns.MAKE_ID);
            result = db.rawQuery(query, new String[] { makeId });
            if (result.moveToFirst()) {
                do {
                    makeName = result.getString(0);
                } while (false);
            }
        } finally {
            if (result != null) {
                result.close();
            }
            if (db != null) {
                db.close();
            }
        }
        CarsLogger.logInfo(this, "Relating " + makeName + " to make id : "
                + makeId);
        return makeName;
    }

    /**
     * Returns the model name from the first row with that model id, or null when the id is absent.
     */
    public String findModelNameFromModelId(String modelId) {
        String modelName = null;
        Cursor result = null;
        final SQLiteDatabase db = this.getReadableDatabase();
        try {
            final String query = String.format(
                    "SELECT %s , %s FROM %s WHERE %s = ? LIMIT 1",
                    Columns.MODEL, Columns.MODEL_ID, TABLE_NAME, Columns.MODEL_ID);
            result = db.rawQuery(query, new String[] { modelId });
            if (result.moveToFirst()) {
                do {
                    modelName = result.getString(0);
                } while (false);
            }
        } finally {
            if (result != null) {
                result.close();
            }
            if (db != null) {
                db.close();
            }
        }
        CarsLogger.logInfo(this, "Relating " + modelName + " to model id : "
                + modelId);
        return modelName;
    }

    /**
     * Returns 0 both when the model id is absent and when its row has no alias, so the result
     * alone cannot tell those cases apart. A model stored under several aliases has one row per
     * alias, and this returns whichever one LIMIT 1 picks.
     */
    public int findAliasIdFromModelId(String modelId) {
        int aliasId = 0;
        Cursor result = null;
        final SQLiteDatabase db = this.getReadableDatabase();
        try {
            final String query = String.format(
                    "SELECT %s , %s FROM %s WHERE %s = ? LIMIT 1",
                    Columns.MODEL, Columns.ALIAS_ID, TABLE_NAME,
                    Columns.MODEL_ID);
            result = db.rawQuery(query, new String[] { modelId });
            if (result.moveToFirst()) {
                do {
                    aliasId = result.getInt(1);
                } while (false);
            }
        } finally {
            if (result != null) {
                result.close();
            }
            if (db != null) {
                db.close();
            }
        }
        CarsLogger.logInfo(this, "Relating alias id : " + aliasId
                + " to model id : " + modelId);
        return aliasId;
    }

    /**
     * Lists the distinct model ids that share one alias within one stock type; for example, alias
     * 40 over models 5 and 6 gives 5 and 6 in the order SQLite returns them. Alias id 0 lists
     * every alias-less model of that stock type. A SQLiteException is swallowed and yields the ids
     * read so far.
     */
    public List<Integer> findModelIdsByAliasId(int aliasId,
            StockType stocktype) {
        List<Integer> modelIds = new ArrayList<Integer>();
        SQLiteDatabase db = null;
        Cursor result = null;
        try {
            // Opened inside try, so an open failure that is a SQLiteException is swallowed like a
            // query failure, while db stays null for the finally check.
            db = this.getReadableDatabase();
            final String query = String.format(
                    "SELECT DISTINCT %s FROM %s WHERE %s=? AND %s=?",
                    Columns.MODEL_ID, TABLE_NAME,
                    Columns.ALIAS_ID, Columns.STOCK_TYPE);
            // stocktype must be non-null. Its ordinal is read here, and the resulting
            // NullPointerException is not caught, though finally still closes the database.
            result = db.rawQuery(query, new String[] { "" + aliasId,
                    "" + stocktype.ordinal() });
            if (result.moveToFirst()) {
                do {
                    int modelId = result.getInt(0);
                    modelIds.add(modelId);
                } while (result.moveToNext());
            }
        }  catch (SQLiteException e) {
        	//do nothing in case sqliteexception was thrown during query
        }
        finally {
            if (result != null) {
                result.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return modelIds;
    }

    /**
     * In-memory copy of one table row, built by loopReferenceItems and read field by field in
     * batchInsertReferenceData. As a non-static inner class, each instance keeps a reference to
     * its ReferenceDataHelper.
     */
    private class ReferenceItem {
        public int stockType;
        public int makeId;
        public String make;
        public int modelId;
        public String model;
        public int yearId;
        public int year;
        /**
         * These defaults match the table's no-alias encoding of id 0 and an empty name; both
         * constructors assign the fields anyway.
         */
        public int aliasId = 0;
        public String aliasName = "";

        public ReferenceItem(int stockType, int makeId, String make,
                int modelId, String model, int yearId, int year, int aliasId,
                String aliasName) {
            super();
            this.stockType = stockType;
            this.makeId = makeId;
            this.make = make;
            this.modelId = modelId;
            this.model = model;
            this.yearId = yearId;
            this.year = year;
            this.aliasId = aliasId;
            this.aliasName = aliasName;
        }

        /**
         * Seven-argument form for models without aliases; it delegates with alias id 0 and "".
         */
        public ReferenceItem(int stockType, int makeId, String make,
                int modelId, String model, int yearId, int year) {
            this(stockType, makeId, make, modelId, model, yearId, year, 0, "");
        }

        @Override
        public String toString() {
            // Lists all nine fields in declaration order.
            return String
                    .format("ReferenceItem [stockType=%s, makeId=%s, make=%s, modelId=%s, model=%s, yearId=%s, year=%s, aliasId=%s, aliasName=%s]",
                            stockType, makeId, make, modelId, model, yearId,
                            year, aliasId, aliasName);
        }

    }
}
