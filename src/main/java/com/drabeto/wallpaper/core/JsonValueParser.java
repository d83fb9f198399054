/*
 * Reads colors, points and floats from Lottie's streaming JsonReader. Most methods consume one
 * whole JSON value and leave the reader just after it, while parseLooseVector reads inside an
 * array its caller has already opened. parsePoint picks the number-pair, array or object form from
 * the next token, and parsePointList feeds it one inner array at a time. Every point is multiplied
 * by the given scale, and surplus array elements are skipped so each endArray call finds the
 * closing bracket.
 */
package com.drabeto.wallpaper.core;

import android.graphics.Color;
import android.graphics.PointF;

import androidx.annotation.ColorInt;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

import java.util.ArrayList;
import java.util.List;

public class JsonValueParser {
    /**
     * selectName returns 0 for "x" and 1 for "y", which is how parsePointObject tells the keys
     * apart.
     */
    public static final JsonReader.Options pointNames = JsonReader.Options.of("x", "y");

    @ColorInt
    public static int parseColor(JsonReader reader) throws IOException {
        reader.beginArray();
        // Channels arrive as fractions and are truncated to 0–255, so 0.5 gives 127; alpha is
        // always 255.
        int red = (int)(reader.nextDouble() * 255.0);
        int green = (int)(reader.nextDouble() * 255.0);
        int blue = (int)(reader.nextDouble() * 255.0);

        // Any fourth or later element is skipped so that endArray lands on the closing bracket.
        while(reader.hasNext()) {
            reader.skipValue();
        }

        reader.endArray();
        return Color.argb(255, red, green, blue);
    }

    /**
     * Expects the reader already inside an array and leaves it open for the caller; with [1.5, 2,
     * 0] and scale 2 the result is (3.0, 4.0) and the 0 is skipped.
     */
    public static PointF parseLooseVector(JsonReader reader, float scale) throws IOException {
        float x = (float)reader.nextDouble();
        float y = (float)reader.nextDouble();

        while(reader.hasNext()) {
            reader.skipValue();
        }

        return new PointF(x * scale, y * scale);
    }

    public static PointF parsePointObject(JsonReader reader, float scale) throws IOException {
        reader.beginObject();

        float x = 0.0F;
        float y = 0.0F;
        while(reader.hasNext()) {
            int nameIndex = reader.selectName(pointNames);
            // Unknown keys are skipped with their values, missing keys leave 0, and a repeated key
            // keeps its last value.
            if (nameIndex != 0) {
                if (nameIndex != 1) {
                    reader.skipName();
                    reader.skipValue();
                } else {
                    // The value may be a number or an array whose first element is used, via
                    // parseFloat.
                    y = parseFloat(reader);
                }
            } else {
                x = parseFloat(reader);
            }
        }

        reader.endObject();
        return new PointF(x * scale, y * scale);
    }

    public static PointF parsePoint(JsonReader reader, float scale) throws IOException {
        switch (reader.peek()) {
            case NUMBER:
                return parseLooseVector(reader, scale);
            case BEGIN_ARRAY:
                return parsePointArray(reader, scale);
            case BEGIN_OBJECT:
                return parsePointObject(reader, scale);
            default:
                // Strings, booleans and null all land here and throw.
                throw new IllegalArgumentException("Unknown point starts with " + reader.peek());
        }
    }

    public static List<PointF> parsePointList(JsonReader reader, float scale) throws IOException {
        List<PointF> points = new ArrayList<>();
        reader.beginArray();

        // Each inner array is opened here, so parsePoint then sees a NUMBER and uses
        // parseLooseVector; [[1,2],[3,4]] at scale 1 yields (1,2) and (3,4), and an empty outer
        // array yields an empty list.
        while(reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            points.add(parsePoint(reader, scale));
            // parseLooseVector leaves the inner array open, so it is closed here.
            reader.endArray();
        }

        reader.endArray();
        return points;
    }

    public static float parseFloat(JsonReader reader) throws IOException {
        JsonReader.Token token = reader.peek();
        switch (token) {
            case NUMBER:
                return (float)reader.nextDouble();
            // In the array form only the first element counts, so [3, 9] returns 3.0.
            case BEGIN_ARRAY: {
                reader.beginArray();
                float value = (float)reader.nextDouble();

                while(reader.hasNext()) {
                    reader.skipValue();
                }

                reader.endArray();
                return value;
            }
            default:
                throw new IllegalArgumentException("Unknown value for token of type " + token);
        }
    }

    public static PointF parsePointArray(JsonReader reader, float scale) throws IOException {
        reader.beginArray();
        float x = (float)reader.nextDouble();
        float y = (float)reader.nextDouble();

        // Unlike parseLooseVector, this method opens and closes its own array.
        while(reader.peek() != JsonReader.Token.END_ARRAY) {
            reader.skipValue();
        }

        reader.endArray();
        return new PointF(x * scale, y * scale);
    }
}
