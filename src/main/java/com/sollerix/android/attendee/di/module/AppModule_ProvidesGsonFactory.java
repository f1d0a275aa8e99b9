package com.sollerix.android.attendee.di.module;

import com.google.gson.f;

import dagger.a.d_2;
import dagger.a.h;

/**
 * Has no dependencies; the Gson instance comes only from AppModule.providesGson.
 */
public final class AppModule_ProvidesGsonFactory implements d_2<f> {
  private final AppModule module;

  public AppModule_ProvidesGsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public f get() {
    return providesGson(module);
  }

  public static AppModule_ProvidesGsonFactory create(AppModule module) {
    return new AppModule_ProvidesGsonFactory(module);
  }

  public static f providesGson(AppModule instance) {
    // Null from providesGson fails here with this message, since it is not @Nullable.
    return h.a(instance.providesGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
