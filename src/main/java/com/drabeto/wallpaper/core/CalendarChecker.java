/*
 * Checks whether the calendar provider answers a query on its calendars table through the app's
 * content resolver.
 */
package com.drabeto.wallpaper.core;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

public class CalendarChecker implements CalendarAvailability {

    public ContentResolver resolver;

    public CalendarChecker(Context context) {
        this.resolver = context.getContentResolver();
    }

    @Override
    public boolean hasCalendar() {
        // Only the id and name columns are requested, because the result only depends on whether a
        // cursor comes back.
        String[] argsProjection = new String[]{
                CalendarContract.Calendars._ID,
                CalendarContract.Calendars.NAME
        };
        final Uri uri = CalendarContract.Calendars.CONTENT_URI;
        Cursor cursor = resolver.query(uri, argsProjection, null, null, null);
        // A null cursor gives false. Any non-null cursor gives true, even one with zero rows.
        if (cursor != null) {
            try {
                CursorHelper.readCursor(cursor);
            } finally {
                // Closing in finally releases the cursor even if reading it throws.
                cursor.close();
            }
            return true;
        }
        return false;
    }
}
