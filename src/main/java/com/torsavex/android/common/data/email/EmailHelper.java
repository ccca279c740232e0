package com.torsavex.android.common.data.email;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Local SQLite store of the vehicle ids for which an email was sent.
 */
public class EmailHelper extends SQLiteOpenHelper {

    public static final String LIST_ID="list_id";
    public static final String VEHICLE_ID="vehicle_id";
    public static final String EMAIL_DB = "sent.db";
    public static final String VEHICLE_LIST_TABLE= "vehicle_list";
    /**
     * Raising this number runs onUpgrade, which drops the table and loses every stored id.
     */
    public static final int DB_VERSION = 1;
    public Context context;

    public EmailHelper(Context context)
    {
        super(context, EMAIL_DB, null, DB_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        String createList = "CREATE TABLE "+VEHICLE_LIST_TABLE+" ( "+LIST_ID+"\t\tINTEGER PRIMARY KEY AUTOINCREMENT, "+VEHICLE_ID+"\tINTEGER NOT NULL  ) ";
        db.execSQL(createList);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // Drop the table & recreate it
        db.execSQL("DROP TABLE "+VEHICLE_LIST_TABLE);
        onCreate(db);

    }

    /**
     * Overridden to do nothing, so opening the database with a lower version does not throw as the
     * base SQLiteOpenHelper would. Stored rows are kept.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Downgrades are ignored
    }


    /**
     * Check if an email has already been sent for a vehicle
     * @param vehicleID ID of the vehicle to check
     * @return True if we have already sent an email
     */
    public boolean hasEmailBeenSent(String vehicleID)
    {
        boolean isSent;

        SQLiteDatabase db = this.getReadableDatabase();

        String selectStatement = "SELECT "+VEHICLE_ID+" FROM "+VEHICLE_LIST_TABLE+" WHERE "+VEHICLE_ID+"=?";

        // The id is bound as a parameter, not joined into the SQL text.
        Cursor result = db.rawQuery(selectStatement, new String[] { String.valueOf(vehicleID) });
        result.moveToFirst();

        // Duplicate rows from repeated addVehicle calls still count as sent.
        if(result.getCount() > 0)
        {
            // has vehicle
            isSent=true;
        }
        else
            isSent=false;

        result.close();

        // The database is closed after each call, so every call opens it again.
        db.close();
        return isSent;
    }

    /**
     * Adds a vehicle to the database
     * @param vehicleID ID of the vehicle to add
     */
    public void addVehicle(String vehicleID)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        String insertStatement = "INSERT INTO "+VEHICLE_LIST_TABLE+" ("+VEHICLE_ID+") VALUES (?)";
        // vehicle_id has no unique constraint, so adding the same id twice stores two rows. NOT
        // NULL makes an insert of a null id fail.
        db.execSQL(insertStatement, new Object[] { vehicleID });
        db.close();
    }

}
