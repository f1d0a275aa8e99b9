/*
 * Supplies a LanguageApi by taking a Retrofit from the injected provider and passing it to
 * ApiModule.languageApi, rejecting a null result.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.api.service.LanguageApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_LanguageApiFactory implements Factory<LanguageApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_LanguageApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LanguageApi get() {
    // No result is kept between calls, so each get() fetches a Retrofit and runs the module method
    // again.
    return languageApi(module, retrofitProvider.get());
  }

  public static ApiModule_LanguageApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_LanguageApiFactory(module, retrofitProvider);
  }

  public static LanguageApi languageApi(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.languageApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
