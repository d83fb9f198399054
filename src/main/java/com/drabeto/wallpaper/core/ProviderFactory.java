/*
 * Supplies a value on demand: each get() delegates to AppModule.provideVideoCallbackContext with
 * the module and context captured at creation. create is a static shorthand for the constructor.
 */
package com.drabeto.wallpaper.core;

import android.content.Context;

public final class ProviderFactory
        implements InstanceProvider {
  public final AppModule module;
  public final Context context;

  public ProviderFactory(
      AppModule module, Context context) {
    this.module = module;
    this.context = context;
  }

  @Override
  public Object get() {
    return AppModule.provideVideoCallbackContext(module, context);
  }

  public static InstanceProvider create(
      AppModule module, Context context) {
    return new ProviderFactory(module, context);
  }

}
