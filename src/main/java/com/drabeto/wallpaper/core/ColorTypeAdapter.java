/*
 * Reads a Lottie color as four numbers r, g, b, a, optionally wrapped in a JSON array, and packs
 * them into an ARGB int; the scale argument is not used.
 */
package com.drabeto.wallpaper.core;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ColorTypeAdapter implements ValueReader<Integer> {
    public static final ColorTypeAdapter INSTANCE = new ColorTypeAdapter();

    @Override
    public Integer read(JsonReader reader, float scale) throws IOException {
        boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        double r = reader.nextDouble();
        double g = reader.nextDouble();
        double b = reader.nextDouble();
        double a = reader.nextDouble();
        if (isArray) {
            reader.endArray();
        }
        // Components given in the 0..1 range are scaled to 0..255
        if (r <= 1.0 && g <= 1.0 && b <= 1.0 && a <= 1.0) {
            r *= 255.0;
            g *= 255.0;
            b *= 255.0;
            a *= 255.0;
        }

        // Casts truncate toward zero, e.g. a component of 0.5 becomes 127.5 after scaling and then
        // 127.
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }
}
