/*
 * Turns a Lottie property object into a keyframe list. keyframes walks the object, sends each
 * value to KeyframeInterpolators.parseKeyframes with a ValueReader for the value type, then links
 * neighbouring keyframes. parseColor and parseInteger wrap the list in the matching animatable
 * value at scale 1.
 */
package com.drabeto.wallpaper.core;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads an animated property object: its "k" holds one value or a list of keyframes.
 */
public class AnimatedValueParser {
    public static final JsonReader.Options NAMES = JsonReader.Options.of("k");

    public static AnimatableColorValue parseColor(JsonReader reader, LottieComposition composition) throws IOException {
        return new AnimatableColorValue(keyframes(reader, composition, 1f, ColorTypeAdapter.INSTANCE));
    }

    public static AnimatableIntegerValue parseInteger(JsonReader reader, LottieComposition composition) throws IOException {
        // Integers are read as floats, scaled, then rounded, so 12.6 at scale 1 becomes 13.
        return new AnimatableIntegerValue(keyframes(reader, composition, 1f,
                (in, scale) -> Math.round(JsonValueParser.parseFloat(in) * scale)));
    }

    public static <T> List<Keyframe<T>> keyframes(JsonReader reader, LottieComposition composition, float scale,
                                                 ValueReader<T> valueReader) throws IOException {
        List<Keyframe<T>> list = new ArrayList<>();
        reader.beginObject();
        while (reader.hasNext()) {
            // selectName gives 0 only for "k"; any other name is skipped along with its value.
            if (reader.selectName(NAMES) != 0) {
                reader.skipName();
                reader.skipValue();
            } else if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
                // A non-array value, such as a bare number, makes a single keyframe.
                list.add(KeyframeInterpolators.parseKeyframes(reader, composition, scale, valueReader, false));
            } else {
                reader.beginArray();
                // A leading number means the array is the value itself, not a keyframe list.
                if (reader.peek() == JsonReader.Token.NUMBER) {
                    list.add(KeyframeInterpolators.parseKeyframes(reader, composition, scale, valueReader, false));
                } else {
                    while (reader.hasNext()) {
                        // Only the entries of a keyframe list are passed true as the last
                        // argument.
                        list.add(KeyframeInterpolators.parseKeyframes(reader, composition, scale, valueReader, true));
                    }
                }
                reader.endArray();
            }
        }
        reader.endObject();
        // Each keyframe ends where the next starts and runs to its start value when it has no end.
        for (int i = 0; i < list.size() - 1; i++) {
            Keyframe<T> keyframe = list.get(i);
            Keyframe<T> next = list.get(i + 1);
            // With keyframes starting at 0, 30 and 60, the first two end at 30 and 60, and the
            // last keeps its own end frame; an empty or one-item list is returned unchanged.
            keyframe.endFrame = next.startFrame;
            if (keyframe.endValue == null && next.startValue != null) {
                keyframe.endValue = next.startValue;
            }
        }
        return list;
    }
}
