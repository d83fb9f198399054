/*
 * Opens the SQLite file downloads.db at version 1 and creates its simple_download table the first
 * time the file is made.
 */
package com.drabeto.wallpaper.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The downloads database: one row per download in simple_download.
 */
public class DownloadDatabaseHelper extends SQLiteOpenHelper {

    public DownloadDatabaseHelper(Context context) {
        super(context, "downloads.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created. _id autoincrements, dsize is REAL so
        // it can hold a fractional amount, and size is INTEGER.
        db.execSQL("CREATE TABLE simple_download (_id INTEGER PRIMARY KEY AUTOINCREMENT, item_id INTEGER,"
                + " name TEXT, save_path TEXT, durl TEXT, state INTEGER, dsize REAL, size INTEGER,"
                + " time_stamp INTEGER)");
    }

    /**
     * Left empty: with the version fixed at 1 in the constructor, no upgrade is ever requested.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
