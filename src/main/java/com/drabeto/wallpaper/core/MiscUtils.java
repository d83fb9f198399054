package com.drabeto.wallpaper.core;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.KeyPathElement;

import java.util.List;

/**
 * Path length arithmetic for trimming, and key-path matching.
 */
public class MiscUtils {
    /**
     * Brings a position back into 0..length, counting from the start for values past either end.
     */
    public static float wrap(float value, float length) {
        return value - length * (float) Math.floor(value / length);
    }

    /**
     * Adds the content to the matches when the key path ends at its name.
     */
    public static <C extends ShapeContent & KeyPathElement> void resolveKeyPath(
            KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath, C content) {
        if (keyPath.fullyResolvesTo(content.getName(), depth)) {
            currentPartialKeyPath = currentPartialKeyPath.addKey(content.getName());
            accumulator.add(currentPartialKeyPath.resolve(content));
        }
    }
}
