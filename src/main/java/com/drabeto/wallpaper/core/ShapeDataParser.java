/*
 * Parses a Lottie shape object into ShapeData. It reads the closed flag "c", vertices "v",
 * in-tangents "i" and out-tangents "o", with points scaled by the given factor. Tangents are
 * relative, so each control point is made absolute by adding it to its vertex. One cubic segment
 * is built per consecutive vertex pair, plus a closing segment when the shape is closed.
 */
package com.drabeto.wallpaper.core;

import android.graphics.PointF;

import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.MiscUtils;

import java.io.IOException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShapeDataParser implements ValueReader<ShapeData> {

    /**
     * Shared instance; read keeps all its state in local variables.
     */
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();

    /**
     * selectName returns the index in this order (0 c, 1 v, 2 i, 3 o), or -1 for any other name.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("c", "v", "i", "o");

    @Override
    public ShapeData read(JsonReader reader, float scale) throws IOException {
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            // Sometimes shapes are wrapped in a list. If we find one, unwrap it.
            reader.beginArray();
        }

        reader.beginObject();

        List<PointF> vertices = null;
        List<PointF> pointsA = null;
        List<PointF> pointsB = null;
        boolean closed = false;
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    closed = reader.nextBoolean();
                    break;
                case 1:
                    vertices = JsonValueParser.parsePointList(reader, scale);
                    break;
                case 2:
                    pointsA = JsonValueParser.parsePointList(reader, scale);
                    break;
                case 3:
                    pointsB = JsonValueParser.parsePointList(reader, scale);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // The closing bracket is consumed only if the next token is END_ARRAY, matching the
        // optional wrapper at the start.
        if (reader.peek() == JsonReader.Token.END_ARRAY) {
            // Sometimes shapes are wrapped in a list. If we find one, unwrap it.
            reader.endArray();
        }

        // All three point lists are required. A missing "c" is fine, and closed stays false.
        if (vertices == null || pointsA == null || pointsB == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }

        // With no vertices, the result is an open shape at the origin with no segments, even if
        // "c" is true.
        if (vertices.isEmpty()) {
            return new ShapeData(new PointF(), false, Collections.<CubicCurveData>emptyList());
        }
        // The "i" and "o" lists are indexed by vertex position, so each must be at least as long
        // as the vertex list.
        int length = vertices.size();
        PointF vertex = vertices.get(0);
        List<CubicCurveData> pointList = new ArrayList<>(length);

        // For example, vertices (0,0) and (10,0) with o[0] = (2,0) and i[1] = (-2,0) give a
        // segment with control points (2,0) and (8,0), ending at (10,0).
        for (int i = 1; i < length; i++) {
            PointF point = vertices.get(i);

            int previousIndex = i - 1;
            PointF previous = vertices.get(previousIndex);

            PointF cp0 = pointsB.get(previousIndex);
            PointF cp1 = pointsA.get(i);

            PointF shapeCp0 = MiscUtils.addPoints(previous, cp0);
            PointF shapeCp1 = MiscUtils.addPoints(point, cp1);

            pointList.add(new CubicCurveData(shapeCp0, shapeCp1, point));
        }

        // The closing segment runs from the last vertex back to the first, using the last vertex's
        // out-tangent and the first vertex's in-tangent. With a single vertex, it loops back to
        // itself.
        if (closed) {
            PointF point = vertices.get(0);

            int previousIndex = length - 1;
            PointF previous = vertices.get(previousIndex);

            PointF cp0 = pointsB.get(previousIndex);
            PointF cp1 = pointsA.get(0);


            PointF shapeCp0 = MiscUtils.addPoints(previous, cp0);
            PointF shapeCp1 = MiscUtils.addPoints(point, cp1);
            pointList.add(new CubicCurveData(shapeCp0, shapeCp1, point));
        }

        // The first vertex is the start point. There are n−1 segments for n vertices, or n when
        // the shape is closed.
        return new ShapeData(vertex, closed, pointList);
    }
}
