/*
 * Returns an EventApiService made by ApiModule.eventApiService from a Retrofit. The Retrofit is
 * supplied through a provider that is queried only when get() runs. The factory keeps no service
 * instance between calls, and a null result from the module is refused.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.api.service.EventApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_EventApiServiceFactory implements Factory<EventApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_EventApiServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventApiService get() {
    // The provider is queried on each get(), so the Retrofit is resolved lazily and again for
    // every request made through this factory.
    return eventApiService(module, retrofitProvider.get());
  }

  public static ApiModule_EventApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_EventApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Static path for an already resolved Retrofit; it fails with NullPointerException if the module
   * yields null.
   */
  public static EventApiService eventApiService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.eventApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
