/*
 * Callback pair for a Glide Target load: onFailure receives the error and onSuccess receives the
 * resource; each returns a boolean.
 */
package com.drabeto.wallpaper.core;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.Target;

public interface ResourceListener<R> {

    boolean onFailure(@Nullable LoadError e, Object model, Target<R> target, boolean isFirstResource);

    boolean onSuccess(R resource, Object model, Target<R> target, AdPlacementInfo dataSource, boolean isFirstResource);
}
