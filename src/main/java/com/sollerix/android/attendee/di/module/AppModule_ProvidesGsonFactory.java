/*
 * Supplies the value of type f returned by AppModule.providesGson, which takes no arguments, so
 * only the module is stored.
 */
package com.sollerix.android.attendee.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesGsonFactory implements Factory<f> {
  private final AppModule module;

  public AppModule_ProvidesGsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public f get() {
    // Nothing is cached, so every call runs the module method again.
    return providesGson(module);
  }

  public static AppModule_ProvidesGsonFactory create(AppModule module) {
    return new AppModule_ProvidesGsonFactory(module);
  }

  public static f providesGson(AppModule instance) {
    // Null throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
