/*
 * Parses an animated point value from Lottie JSON: AnimatedValueParser reads the keyframes,
 * JsonValueParser.parsePoint reads each point, and every point is scaled by Utils.dpScale().
 */
package com.drabeto.wallpaper.core;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Utils;

import java.io.IOException;

/**
 * Reads an animated size, scaled to the screen density.
 */
public class ShapeSizeParser {
    public static AnimatablePointValue parseSize(JsonReader reader, LottieComposition composition) throws IOException {
        return new AnimatablePointValue(AnimatedValueParser.keyframes(reader, composition, Utils.dpScale(),
                JsonValueParser::parsePoint));
    }
}
