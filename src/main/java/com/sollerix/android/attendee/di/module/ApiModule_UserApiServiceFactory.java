package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.api.service.UserApiService;

import dagger.a.d_2;
import dagger.a.h;

import javax.a.a_2;

import retrofit2.Retrofit;

/**
 * Builds UserApiService from ApiModule and the Retrofit provider; each get() asks the module
 * again.
 */
public final class ApiModule_UserApiServiceFactory implements d_2<UserApiService> {
  private final ApiModule module;

  private final a_2<Retrofit> retrofitProvider;

  public ApiModule_UserApiServiceFactory(ApiModule module, a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApiService get() {
    return userApiService(module, retrofitProvider.get());
  }

  public static ApiModule_UserApiServiceFactory create(ApiModule module,
      a_2<Retrofit> retrofitProvider) {
    return new ApiModule_UserApiServiceFactory(module, retrofitProvider);
  }

  public static UserApiService userApiService(ApiModule instance, Retrofit retrofit) {
    // Null from ApiModule.userApiService fails here with this message rather than being injected.
    return h.a(instance.userApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
