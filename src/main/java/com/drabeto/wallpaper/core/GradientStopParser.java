/*
 * Parses a Lottie gradient from a flat list of numbers into a GradientColor. The first
 * colorCount*4 values are groups of position, red, green and blue, each component between 0 and 1.
 * Any values after them are pairs of position and alpha, and these are interpolated onto each
 * color stop. A colorCount of -1 means the count is inferred from the list on the first read, and
 * the inferred count is stored in the field, so later reads with the same instance reuse it.
 */
package com.drabeto.wallpaper.core;

import android.graphics.Color;

import androidx.annotation.IntRange;

import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.MiscUtils;

import java.io.IOException;

import java.util.ArrayList;
import java.util.List;

public class GradientStopParser implements ValueReader<GradientColor> {
    public int colorCount;

    public GradientStopParser(int colorCount) {
        this.colorCount = colorCount;
    }

    @Override
    public GradientColor read(JsonReader reader, float scale) throws IOException {
        List<Float> list = new ArrayList<>();
        // The enclosing array is optional, and bare numbers are read the same way.
        boolean inArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (inArray) {
            reader.beginArray();
        }
        while (reader.hasNext()) {
            list.add(Float.valueOf((float) reader.nextDouble()));
        }
        if (inArray) {
            reader.endArray();
        }
        if (this.colorCount == -1) {
            // Example: 8 numbers give 8/4 = 2 colors.
            this.colorCount = list.size() / 4;
        }
        float[] positions = new float[this.colorCount];
        int[] colors = new int[this.colorCount];
        int r = 0;
        int g = 0;
        // r and g carry over between iterations until the blue value of the same group completes
        // the color; for example 0.5 becomes (int) 127.5 = 127.
        for (int i = 0; i < this.colorCount * 4; i++) {
            int colorIndex = i / 4;
            double value = list.get(i).floatValue();
            int type = i % 4;
            if (type == 0) {
                positions[colorIndex] = (float) value;
            } else if (type == 1) {
                r = (int) (value * 255.0d);
            } else if (type == 2) {
                g = (int) (value * 255.0d);
            } else if (type == 3) {
                int b = (int) (value * 255.0d);
                // Alpha is fixed at 255 here and is replaced later by applyAlphaStops when alpha
                // pairs are present.
                colors[colorIndex] = Color.argb(255, r, g, b);
            }
        }
        GradientColor stops = new GradientColor(positions, colors);
        applyAlphaStops(stops, list);
        return stops;
    }

    public final void applyAlphaStops(GradientColor stops, List<Float> array) {
        int i = 0;
        int startOfAlphaValues = this.colorCount * 4;
        // If there are no values past the color groups, every color stays fully opaque.
        if (array.size() <= startOfAlphaValues) {
            return;
        }
        // Example: colorCount 2 and 12 values give a start of 8 and (12-8)/2 = 2 alpha pairs.
        int alphaValueCount = (array.size() - startOfAlphaValues) / 2;
        double[] positions = new double[alphaValueCount];
        double[] values = new double[alphaValueCount];
        int valuesIndex = 0;
        for (int i2 = startOfAlphaValues; i2 < array.size(); i2++) {
            // startOfAlphaValues is a multiple of 4, so even absolute indices hold positions and
            // odd ones hold alpha values.
            if (i2 % 2 == 0) {
                positions[valuesIndex] = array.get(i2).floatValue();
            } else {
                values[valuesIndex] = array.get(i2).floatValue();
                valuesIndex++;
            }
        }
        while (i < stops.getSize()) {
            int color = stops.getColors()[i];
            // The alpha is sampled at each color stop's own position, then rebuilt into the color
            // while its RGB is kept.
            int alpha = computeAlpha(stops.getPositions()[i], positions, values);
            stops.getColors()[i] = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
            i++;
        }
    }

    @IntRange(from = 0, to = 255)
    public final int computeAlpha(double position, double[] positions, double[] values) {
        double alpha;
        int i = 1;
        while (true) {
            if (i >= positions.length) {
                alpha = values[values.length - 1];
                break;
            } else if (positions[i] >= position) {
                double alpha0 = values[i - 1];
                double alpha1 = values[i];
                double positionMin = positions[i - 1];
                double positionMax = positions[i];
                // A stop outside the alpha stops takes the nearest alpha rather than extrapolating.
                alpha = MiscUtils.lerp(alpha0, alpha1, MiscUtils.clamp((float) ((position - positionMin) / (positionMax - positionMin)), 0f, 1f));
                break;
            } else {
                i++;
            }
        }
        return (int) (alpha * 255.0d);
    }
}
