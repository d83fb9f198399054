package com.drabeto.wallpaper.core;

import android.content.Context;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import java.util.concurrent.Callable;

/** Loads a composition for the given key when called. */
public class CompositionLoadTask implements Callable<LottieResult<LottieComposition>> {
  public final Context context;
  public final String cacheKey;

  public CompositionLoadTask(Context context, String cacheKey) {
    this.context = context;
    this.cacheKey = cacheKey;
  }

  /**
   * Runs LottieCompositionFactory.fromAssetSync with the stored context and key, on whichever thread invokes the
   * callable.
   */
  @Override
  public LottieResult<LottieComposition> call() {
    return LottieCompositionFactory.fromAssetSync(context, cacheKey);
  }
}
