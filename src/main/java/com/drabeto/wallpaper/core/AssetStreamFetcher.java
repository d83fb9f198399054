/*
 * Opens an asset path as an InputStream through the AssetManager and closes that stream afterward,
 * supplying BaseAssetFetcher with the stream-specific open, close and data-type steps.
 */
package com.drabeto.wallpaper.core;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

public class AssetStreamFetcher extends BaseAssetFetcher<InputStream> {
  public AssetStreamFetcher(AssetManager assetManager, String assetPath) {
    super(assetManager, assetPath);
  }

  @Override
  public InputStream openData(AssetManager assetManager, String assetPath) throws IOException {
    return assetManager.open(assetPath);
  }

  @Override
  public void closeData(InputStream data) throws IOException {
    // Closes the same stream that openData returned for this asset path.
    data.close();
  }

  @NonNull
  @Override
  public Class<InputStream> getDataClass() {
    // Reports InputStream as the type of data this fetcher produces.
    return InputStream.class;
  }
}
