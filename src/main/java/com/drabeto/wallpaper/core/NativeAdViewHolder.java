/*
 * Builds a holder of typed child views by looking up each id from a media view binder inside the
 * given root view. If any child has the wrong view type, the partly built holder is discarded and
 * the shared EMPTY holder is returned instead. Callers must therefore expect any field to be null:
 * either the id was not found or the lookup failed.
 */
package com.drabeto.wallpaper.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mopub.common.VisibleForTesting;
import com.mopub.common.logging.MoPubLog;
import com.mopub.nativeads.MediaLayout;
import com.mopub.nativeads.MediaViewBinder;

/**
 * A ViewHolder for data directly from a view binder.
 */
public class NativeAdViewHolder {
  /**
   * This instance is shared and has every field null, so callers must not write to it.
   */
  @VisibleForTesting public static final NativeAdViewHolder EMPTY = new NativeAdViewHolder();
  @Nullable public View mainView;
  @Nullable public TextView titleView;
  @Nullable public TextView textView;
  @Nullable public TextView callToActionView;
  @Nullable public ImageView mainImageView;
  @Nullable public ImageView iconImageView;
  @Nullable public MediaLayout mediaLayout;

  @NonNull
  public static NativeAdViewHolder bindViews(@NonNull final View view,
          @NonNull final MediaViewBinder mediaViewBinder) {
    NativeAdViewHolder nativeAdViewHolder = new NativeAdViewHolder();
    nativeAdViewHolder.mainView = view;

    try {
      // The generic findViewById casts at assignment, so a view of another type throws
      // ClassCastException here and lands in the catch. An id with no matching view just leaves
      // the field null.
      nativeAdViewHolder.titleView = view.findViewById(mediaViewBinder.titleId);
      nativeAdViewHolder.textView = view.findViewById(mediaViewBinder.textId);
      nativeAdViewHolder.callToActionView = view.findViewById(mediaViewBinder.callToActionId);
      nativeAdViewHolder.mediaLayout = view.findViewById(mediaViewBinder.mediaLayoutId);
      nativeAdViewHolder.mainImageView = view.findViewById(mediaViewBinder.mainImageId);
      nativeAdViewHolder.iconImageView = view.findViewById(mediaViewBinder.iconImageId);

      return nativeAdViewHolder;
    } catch (ClassCastException exception) {
      MoPubLog.log(MoPubLog.SdkLogEvent.CUSTOM, "Could not cast from id in MediaViewBinder to expected View type", exception);
      // Any fields already filled are dropped, and the caller gets the all-null shared holder
      // rather than a partial one.
      return EMPTY;
    }
  }
}
