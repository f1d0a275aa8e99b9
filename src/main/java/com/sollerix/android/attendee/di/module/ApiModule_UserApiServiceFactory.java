/*
 * Supplies a UserApiService by passing a Retrofit from the injected provider to
 * ApiModule.userApiService. The static userApiService helper holds the actual call and the null
 * check, so get() is a thin wrapper over it.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.api.service.UserApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_UserApiServiceFactory implements Factory<UserApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_UserApiServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApiService get() {
    // Retrofit is read from the provider on every call.
    return userApiService(module, retrofitProvider.get());
  }

  public static ApiModule_UserApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_UserApiServiceFactory(module, retrofitProvider);
  }

  public static UserApiService userApiService(ApiModule instance, Retrofit retrofit) {
    // A null service causes NullPointerException with this message.
    return Preconditions.checkNotNull(instance.userApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
