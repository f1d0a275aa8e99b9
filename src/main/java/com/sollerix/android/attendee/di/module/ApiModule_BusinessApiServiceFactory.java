/*
 * Produces a BusinessApiService by passing a Retrofit instance to ApiModule.businessApiService.
 * The Retrofit comes from a provider and is fetched only inside get(), not when the factory is
 * built. get() stores nothing, so every call asks the provider and the module again.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.api.service.BusinessApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_BusinessApiServiceFactory implements Factory<BusinessApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_BusinessApiServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BusinessApiService get() {
    // The provider is resolved here, at request time, so the Retrofit dependency is not needed
    // until a service is actually requested.
    return businessApiService(module, retrofitProvider.get());
  }

  public static ApiModule_BusinessApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_BusinessApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Static form for callers that already hold a Retrofit; a null from the module surfaces as a
   * NullPointerException with the message below.
   */
  public static BusinessApiService businessApiService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.businessApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
