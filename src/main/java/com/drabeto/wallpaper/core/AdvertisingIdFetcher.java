/*
 * Runs on its own thread to look up the device's advertising ID through Google Play services and
 * stores it with setAdvertisingId on the shared AppConfig; the lookup blocks and must not run on
 * the main thread.
 */
package com.drabeto.wallpaper.core;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public class AdvertisingIdFetcher extends Thread {

  public final WallpaperApp context;
  public final AppConfig settings;

  public AdvertisingIdFetcher(WallpaperApp context, AppConfig settings) {
    super();
    this.context = context;
    this.settings = settings;
  }

  @Override
  public void run() {
    AdvertisingIdClient.Info adInfo;
    try {
      if ((adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)) != null) {
        settings.setAdvertisingId(adInfo.getId());
      }
    } catch (Exception e) {
      // Any failure, such as Play services being unavailable, only prints the trace and leaves the
      // stored ID unchanged.
      e.printStackTrace();
    }
  }
}
