/*
 * Stores download records in the simple_download SQLite table: inserting a record, loading every
 * row grouped by state, and updating or deleting rows by item_id. The database is opened writable
 * once in the constructor and reused by every method. Inserts write no dsize; it is set later
 * through updateState or updateDownloadedSize, and queryAllDownloads reads it back with the other
 * columns.
 */
package com.drabeto.wallpaper.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownloadDatabase {
    public final AdManager app;
    public SQLiteDatabase database;
    public DownloadDatabaseHelper helper;

    /**
     * Construction opens the database, so it fails here if SQLite cannot open it for writing.
     */
    public DownloadDatabase(AdManager entryActivity) {
        this.app = entryActivity;
        this.helper = new DownloadDatabaseHelper(entryActivity);
        this.database = this.helper.getWritableDatabase();
    }

    /**
     * Returns the new row id, or -1 when SQLite rejects the insert.
     */
    public synchronized long insertDownload(TimestampedItem dt) {
        ContentValues cv = new ContentValues();
        cv.put("item_id", dt.getWallpaperId());
        cv.put("name", dt.getName());
        cv.put("save_path", dt.getSavePath());
        cv.put("durl", dt.getDurl());
        cv.put("state", dt.getState());
        cv.put("size", dt.getSize());
        cv.put("time_stamp", dt.getTimestamp());
        return this.database.insert("simple_download", null, cv);
    }

    /**
     * The result always has lists for states 4, 5 and 6, even when no row has that state; each row
     * is added to the list for its stored state, so a row with state 5 goes under key 5. Each
     * loaded item's last-updated time is the load time, while its timestamp keeps the stored
     * value.
     */
    public Map<Integer, List<TimestampedItem>> queryAllDownloads() {
        Map<Integer, List<TimestampedItem>> downloadTasks = new HashMap<>();
        downloadTasks.put(4, new ArrayList());
        downloadTasks.put(5, new ArrayList());
        downloadTasks.put(6, new ArrayList());
        Cursor cursor = null;

        try {
            cursor = this.database.rawQuery("SELECT * FROM simple_download", null);

            while (cursor.moveToNext()) {
                TimestampedItem dt = new TimestampedItem();
                dt.setId((long) cursor.getInt(cursor.getColumnIndexOrThrow("_id")));
                dt.setWallpaperId(cursor.getLong(cursor.getColumnIndexOrThrow("item_id")));
                dt.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                dt.setSavePath(cursor.getString(cursor.getColumnIndexOrThrow("save_path")));
                dt.setDurl(cursor.getString(cursor.getColumnIndexOrThrow("durl")));
                dt.setState(cursor.getInt(cursor.getColumnIndexOrThrow("state")));
                dt.setDownloadedSize(cursor.getDouble(cursor.getColumnIndexOrThrow("dsize")));
                dt.setSize(cursor.getLong(cursor.getColumnIndexOrThrow("size")));
                dt.setTimestamp(cursor.getLong(cursor.getColumnIndexOrThrow("time_stamp")));
                dt.setLastUpdated(TimeSource.now());
                downloadTasks.get(dt.getState()).add(dt);
            }
        } catch (Exception e) {
            throw e;
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }


        return downloadTasks;
    }

    /**
     * The update and delete methods match on item_id, not on the _id key, affect every row with
     * that item_id and return the number of rows changed. For example, updateState(42, 5, 512.0,
     * t) sets state 5, dsize 512.0 and time_stamp t on rows whose item_id is 42.
     */
    public int updateState(long jobId, int state, double downloadedSize, long timestamp) {
        ContentValues cv = new ContentValues();
        cv.put("state", state);
        cv.put("dsize", downloadedSize);
        cv.put("time_stamp", timestamp);
        String whereClause = "item_id=" + "'" + jobId + "'";
        return this.database.update("simple_download", cv, whereClause, null);
    }

    public int updateSize(long jobId, long mFileSize) {
        ContentValues cv = new ContentValues();
        cv.put("size", mFileSize);
        String whereClause = "item_id=" + "'" + jobId + "'";
        return this.database.update("simple_download", cv, whereClause, null);
    }

    public int updateDownloadedSize(long jobId, double downloadedSize) {
        ContentValues cv = new ContentValues();
        cv.put("dsize", downloadedSize);
        String whereClause = "item_id=" + "'" + jobId + "'";
        return this.database.update("simple_download", cv, whereClause, null);
    }

    public int deleteDownload(long jobId) {
        String whereClause = "item_id=" + "'" + jobId + "'";
        return this.database.delete("simple_download", whereClause, null);
    }

    /**
     * With no where clause, every row in the table is removed.
     */
    public int deleteAll() {
        return this.database.delete("simple_download", null, null);
    }
}
