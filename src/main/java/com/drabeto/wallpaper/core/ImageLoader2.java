package com.drabeto.wallpaper.core;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The app's image loader, over Glide. Requests run on the application's request manager.
 */
public class ImageLoader2 {

    public static RequestManager with(Fragment fragment) {
        return Glide.with(fragment.requireContext().getApplicationContext());
    }

    public static RequestManager with(Context context) {
        return Glide.with(context.getApplicationContext());
    }

    public static Glide get(Context context) {
        return Glide.get(context.getApplicationContext());
    }
}
