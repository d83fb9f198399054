package com.drabeto.wallpaper.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class LocalStore {

  public final Context context;
  public AppSettings settings;
  public DatabaseHelper dbHelper;
  public SQLiteDatabase database;

  public LocalStore(Context context) {
    this.context = context;
    settings = AdManager.getInstance().getSettings();
    dbHelper = new DatabaseHelper(this.context);
    // getWritableDatabase may create or upgrade the database, so constructing this does disk I/O
    // on the calling thread.
    database = dbHelper.getWritableDatabase();
  }
}
