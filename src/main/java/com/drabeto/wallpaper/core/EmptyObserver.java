/*
 * Result callback that ignores every value passed to onResult.
 */
package com.drabeto.wallpaper.core;

import androidx.annotation.NonNull;

public class EmptyObserver implements ResultCallback2<Object> {
    @Override
    public void onResult(@NonNull Object value) {

    }
}
