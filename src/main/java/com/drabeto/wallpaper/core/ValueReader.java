package com.drabeto.wallpaper.core;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads one value of an animation file, scaling sizes by the given factor.
 */
public interface ValueReader<T> {
    T read(JsonReader reader, float scale) throws IOException;
}
