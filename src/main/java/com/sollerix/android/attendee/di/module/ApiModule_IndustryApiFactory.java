/*
 * Produces an IndustryApi by calling ApiModule.industryApi with a Retrofit obtained from a
 * provider inside get(). No instance is kept between calls, so every get() asks the provider and
 * the module again. A null return is rejected.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.api.service.IndustryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_IndustryApiFactory implements Factory<IndustryApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_IndustryApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IndustryApi get() {
    // Resolving the Retrofit provider at this point defers that dependency until an IndustryApi is
    // actually needed.
    return industryApi(module, retrofitProvider.get());
  }

  public static ApiModule_IndustryApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_IndustryApiFactory(module, retrofitProvider);
  }

  /**
   * For callers that hold a Retrofit already; a null result from the module raises
   * NullPointerException.
   */
  public static IndustryApi industryApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.industryApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
