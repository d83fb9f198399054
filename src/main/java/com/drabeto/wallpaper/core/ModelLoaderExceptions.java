/*
 * Holds the exception thrown when no registered loader fits a pair of model and data classes; its
 * message names both classes.
 */
package com.drabeto.wallpaper.core;

import androidx.annotation.NonNull;

/**
 * Failures of the model loader registry.
 */
public class ModelLoaderExceptions {
    public static class NoLoaderException extends RuntimeException {
        public NoLoaderException(@NonNull Class<?> modelClass, @NonNull Class<?> dataClass) {
            super("Failed to find any ModelLoaders for model: " + modelClass + " and data: " + dataClass);
        }
    }
}
