/*
 * Makes an EventTypeApiService through ApiModule.eventTypeApiService, passing it a Retrofit taken
 * from the provider during get(). The factory retains the module and the provider only. Each get()
 * calls both again, and the module's result must not be null.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.api.service.EventTypeApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_EventTypeApiServiceFactory implements Factory<EventTypeApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_EventTypeApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventTypeApiService get() {
    // The Retrofit provider is read only here, so the dependency is resolved on demand instead of
    // when the factory is set up.
    return eventTypeApiService(module, retrofitProvider.get());
  }

  public static ApiModule_EventTypeApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_EventTypeApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Usable with a resolved Retrofit; it throws NullPointerException carrying the message below if
   * the module returns null.
   */
  public static EventTypeApiService eventTypeApiService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.eventTypeApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
