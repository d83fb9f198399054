/*
 * Parses a Lottie position object by scanning its keys once: a combined animated point under "k"
 * or separate animated x and y values, returning whichever form the JSON gave.
 */
package com.drabeto.wallpaper.core;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableSplitDimensionPathValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.parser.AnimatablePathValueParser;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads a position given either as one animated point ("k") or as separate x and y values.
 */
public class PointParser {
    /**
     * The order sets the indexes selectName returns: 0 for k, 1 for x, 2 for y.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("k", "x", "y");

    public static AnimatableValue<PointF, PointF> parsePosition(JsonReader reader, LottieComposition composition) throws IOException {
        AnimatableValue<PointF, PointF> path = null;
        AnimatableFloatValue x = null;
        AnimatableFloatValue y = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    path = AnimatablePathValueParser.parse(reader, composition);
                    break;
                case 1:
                    x = AnimatableValueParser.parseFloat(reader, composition);
                    break;
                case 2:
                    y = AnimatableValueParser.parseFloat(reader, composition);
                    break;
                // Unknown keys give -1; name and value are both skipped so the reader stays in
                // step.
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // k wins when present, even alongside x and y; otherwise x and y form a split value, each
        // null if its key was absent.
        return path != null ? path : new AnimatableSplitDimensionPathValue(x, y);
    }
}
