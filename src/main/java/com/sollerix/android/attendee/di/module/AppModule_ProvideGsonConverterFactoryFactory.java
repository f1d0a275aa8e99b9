/*
 * Supplies a GsonConverterFactory by taking a value of type f from the injected provider and
 * passing it to AppModule.provideGsonConverterFactory, rejecting a null result.
 */
package com.sollerix.android.attendee.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class AppModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final AppModule module;

  /**
   * Source of the argument named gson, read afresh on every get().
   */
  private final Provider<f> gsonProvider;

  public AppModule_ProvideGsonConverterFactoryFactory(AppModule module,
      Provider<f> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return provideGsonConverterFactory(module, gsonProvider.get());
  }

  public static AppModule_ProvideGsonConverterFactoryFactory create(AppModule module,
      Provider<f> gsonProvider) {
    return new AppModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  public static GsonConverterFactory provideGsonConverterFactory(AppModule instance, f gson) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideGsonConverterFactory(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
