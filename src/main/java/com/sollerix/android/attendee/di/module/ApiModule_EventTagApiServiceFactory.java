/*
 * Supplies an EventTagApiService built by ApiModule.eventTagApiService from a Retrofit. The
 * Retrofit is fetched from a provider at the moment get() is called. Only the module and the
 * provider are stored, so every get() repeats the provider call and the module call and checks the
 * result for null.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.api.service.EventTagApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_EventTagApiServiceFactory implements Factory<EventTagApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_EventTagApiServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventTagApiService get() {
    // Fetching the Retrofit here means it is not created or resolved until a tag service is
    // requested.
    return eventTagApiService(module, retrofitProvider.get());
  }

  public static ApiModule_EventTagApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_EventTagApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Accepts a Retrofit the caller already has; a null service from the module raises
   * NullPointerException.
   */
  public static EventTagApiService eventTagApiService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.eventTagApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
