/*
 * Opens a writable SQLite database through DownloadDatabaseHelper in its constructor and keeps it
 * with the context and the AdManager configuration; opening can do disk I/O and throws if the
 * database cannot be opened for writing.
 */
package com.drabeto.wallpaper.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class LocalStore {

  public final Context context;
  public AppConfig settings;
  public DownloadDatabaseHelper dbHelper;
  public SQLiteDatabase database;

  public LocalStore(Context context) {
    this.context = context;
    settings = AdManager.getInstance().getConfig();
    dbHelper = new DownloadDatabaseHelper(this.context);
    database = dbHelper.getWritableDatabase();
  }
}
