package com.drabeto.wallpaper.core;

import android.content.Context;

import java.util.concurrent.Callable;

/** Loads a composition for the given key when called. */
public class CompositionLoadTask implements Callable<LoadResult<Result>> {
  public final Context context;
  public final String cacheKey;

  public CompositionLoadTask(Context context, String cacheKey) {
    this.context = context;
    this.cacheKey = cacheKey;
  }

  /**
   * Runs CompositionLoader.load with the stored context and key, on whichever thread invokes the
   * callable.
   */
  @Override
  public LoadResult<Result> call() {
    return CompositionLoader.load(context, cacheKey);
  }
}
