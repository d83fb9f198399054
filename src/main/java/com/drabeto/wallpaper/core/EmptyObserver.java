package com.drabeto.wallpaper.core;

import androidx.annotation.NonNull;

public class EmptyObserver implements ResultSource.Observer<Object> {
    @Override
    public void onResult(@NonNull Object value) {

    }
}
