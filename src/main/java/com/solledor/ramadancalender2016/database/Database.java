/*
 * Stores per-day alarm on/off states in a local SQLite table, alarm_table, keyed by an alarm_id
 * that callers take from RamadanPojo.getId. The outer class opens the database once in its
 * constructor through the nested SQLiteOpenHelper, which creates the table on first open. Every
 * insert, update, read and delete then goes through that single held SQLiteDatabase handle. Each
 * row pairs the caller's alarm_id with an alarm_status number, while SQLite fills the id column
 * itself.
 */
package com.solledor.ramadancalender2016.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.solledor.ramadancalender2016.pojo.RamadanPojo;

import java.util.ArrayList;

public class Database{
    private DatabaseHelper mHelper;
    private SQLiteDatabase mDatabase;
    /**
     * Projection used by readAlarm, which then looks each column up by name in the result.
     */
    private String[] colums = {DatabaseHelper.COLUMN_UID,
            DatabaseHelper.C_ALARM_ID,
            DatabaseHelper.C_ALARM_STATUS};

    public Database(Context context) {
        mHelper = new DatabaseHelper(context);
        // Opening the database here runs DatabaseHelper.onCreate on the first run, so the table
        // exists before any other method uses mDatabase.
        mDatabase = mHelper.getReadableDatabase();
    }

    public void insertAlarm(RamadanPojo item) {
        String sql = "INSERT INTO "+DatabaseHelper.TABLE_ALARM+" VALUES (?,?,?);";
        SQLiteStatement statement = mDatabase.compileStatement(sql);
        mDatabase.beginTransaction();
        try {
            // Placeholder 1, the id column, stays unbound and so is NULL, which makes the INTEGER
            // PRIMARY KEY AUTOINCREMENT column take the next row id. Nothing keeps alarm_id
            // unique, so inserting the same id twice adds a second row.
            statement.clearBindings();
            statement.bindLong(2, item.getId());
            statement.bindLong(3, item.getAlarmStatus());
            statement.execute();

            mDatabase.setTransactionSuccessful();
        } finally {
            mDatabase.endTransaction();
            statement.close();
        }

    }

    /**
     * Each item gets its own compiled statement and its own transaction. If one insert throws, the
     * items before it stay stored, and an empty list inserts nothing.
     */
    public void insertAllAlarm(ArrayList<RamadanPojo> items) {
        for (int i = 0; i<items.size(); i++){
            RamadanPojo item = items.get(i);

            String sql = "INSERT INTO "+DatabaseHelper.TABLE_ALARM+" VALUES (?,?,?);";
            SQLiteStatement statement = mDatabase.compileStatement(sql);
            mDatabase.beginTransaction();
            try {
                statement.clearBindings();
                statement.bindLong(2, item.getId());
                statement.bindLong(3, item.getAlarmStatus());
                statement.execute();

                mDatabase.setTransactionSuccessful();
            } finally {
                mDatabase.endTransaction();
                statement.close();
            }
        }
    }

    public void updateAlarm(int id, RamadanPojo item) {
        ContentValues args = new ContentValues();
        args.put(DatabaseHelper.C_ALARM_STATUS, item.getAlarmStatus() );
        // Changes alarm_status on every row whose alarm_id equals id. The item's own id is not
        // used, and when no row matches, nothing is inserted.
        mDatabase.update(DatabaseHelper.TABLE_ALARM, args, DatabaseHelper.C_ALARM_ID+"=" + id, null);
    }


    public RamadanPojo readAlarm(int id) {
        // Returned unchanged when no row matches, so the caller then gets id 0 and alarm status 0.
        RamadanPojo feedItem = new RamadanPojo();

        Cursor cursor = mDatabase.query(DatabaseHelper.TABLE_ALARM, colums, DatabaseHelper.C_ALARM_ID + "=" + id, null, null, null, null, null);

        if (cursor != null&& cursor.getCount() >0) {

            // If several rows share the alarm_id, only the first row the query returns is read.
            cursor.moveToFirst();

            feedItem.setId((int)cursor.getLong(cursor.getColumnIndex(DatabaseHelper.C_ALARM_ID)));
            feedItem.setAlarmStatus(cursor.getLong(cursor.getColumnIndex(DatabaseHelper.C_ALARM_STATUS)));
        }
        cursor.close();

        return feedItem;
    }

    public void deleteAlarm(){
        // A null where clause removes every row in the table.
        mDatabase.delete(DatabaseHelper.TABLE_ALARM, null, null);
    }

    public static class DatabaseHelper extends SQLiteOpenHelper {
        // set database name and version
        private static final String DB_NAME = "alarm_db";
        private static final int DB_VERSION = 1;

        //Set database table and column names
        public static final String TABLE_ALARM = "alarm_table";
        public static final String COLUMN_UID = "id";
        public static final String C_ALARM_ID = "alarm_id";
        public static final String C_ALARM_STATUS = "alarm_status";

        // table create strings
        private static final String CREATE_TABLE_ALARM = "CREATE TABLE "
                + TABLE_ALARM + " (" + COLUMN_UID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                C_ALARM_ID + "," + C_ALARM_STATUS + ");";


        private Context mContext;

        public DatabaseHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
            mContext=context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // create table
            try{
                // An SQLiteException is caught and ignored here, and onUpgrade relies on this same
                // call to rebuild the table.
                db.execSQL(CREATE_TABLE_ALARM);
            }catch (SQLiteException exception){
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            try {
                // Runs only when DB_VERSION is raised above the version stored on the device.
                // Dropping the table discards every saved alarm state before onCreate rebuilds it
                // empty.
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_ALARM + ";");
                onCreate(db);
            }catch (SQLiteException exception){

            }
        }
    }
}
