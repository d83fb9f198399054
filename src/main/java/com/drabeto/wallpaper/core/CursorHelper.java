package com.drabeto.wallpaper.core;

import android.database.Cursor;

/**
 * Reads a cursor through, so that a denied read shows itself.
 */
public class CursorHelper {
    public static void readCursor(Cursor cursor) {
        int count = cursor.getCount();
        if (count > 0) {
            cursor.moveToFirst();
            int columns = cursor.getColumnCount();
            for (int i = 0; i < columns; i++) {
                cursor.getString(i);
            }
        }
    }
}
