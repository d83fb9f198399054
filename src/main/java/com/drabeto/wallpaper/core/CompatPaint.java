package com.drabeto.wallpaper.core;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

import androidx.annotation.NonNull;

/**
 * Paint subclass whose constructors can set a PorterDuff transfer mode, and which ignores every
 * call to setTextLocales so the paint's text locales stay unchanged.
 */
public class CompatPaint extends Paint {
    public CompatPaint() {
        super();
    }

    public CompatPaint(int style) {
        super(style);
    }

    public CompatPaint(PorterDuff.Mode mode) {
        super();
        setXfermode(new PorterDuffXfermode(mode));
    }

    public CompatPaint(int style, PorterDuff.Mode mode) {
        super(style);
        setXfermode(new PorterDuffXfermode(mode));
    }

    /**
     * Overridden as a no-op, and callers get no error.
     */
    @Override
    public void setTextLocales(@NonNull LocaleList locales) {
        // Do nothing.
    }
}
