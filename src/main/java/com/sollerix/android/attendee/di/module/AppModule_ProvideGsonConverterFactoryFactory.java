package com.sollerix.android.attendee.di.module;

import com.google.gson.f;

import dagger.a.d_2;
import dagger.a.h;

import javax.a.a_2;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Wraps the provided Gson instance in a GsonConverterFactory; the Retrofit factory in this package
 * takes this converter.
 */
public final class AppModule_ProvideGsonConverterFactoryFactory implements d_2<GsonConverterFactory> {
  private final AppModule module;

  private final a_2<f> gsonProvider;

  public AppModule_ProvideGsonConverterFactoryFactory(AppModule module,
      a_2<f> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    // The Gson provider is read on each call, so scoping of the Gson instance decides whether
    // converters share it.
    return provideGsonConverterFactory(module, gsonProvider.get());
  }

  public static AppModule_ProvideGsonConverterFactoryFactory create(AppModule module,
      a_2<f> gsonProvider) {
    return new AppModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  public static GsonConverterFactory provideGsonConverterFactory(AppModule instance, f gson) {
    // Null from provideGsonConverterFactory fails here with this message.
    return h.a(instance.provideGsonConverterFactory(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
