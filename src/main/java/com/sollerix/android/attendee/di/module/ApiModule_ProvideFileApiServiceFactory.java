package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.api.service.FileApiService;

import dagger.a.d_2;
import dagger.a.h;

import javax.a.a_2;

import retrofit2.Retrofit;

/**
 * Builds FileApiService from ApiModule using the Retrofit provider; whether callers share one
 * instance is decided outside this factory.
 */
public final class ApiModule_ProvideFileApiServiceFactory implements d_2<FileApiService> {
  private final ApiModule module;

  private final a_2<Retrofit> retrofitProvider;

  public ApiModule_ProvideFileApiServiceFactory(ApiModule module,
      a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FileApiService get() {
    return provideFileApiService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideFileApiServiceFactory create(
      ApiModule module, a_2<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideFileApiServiceFactory(module, retrofitProvider);
  }

  public static FileApiService provideFileApiService(ApiModule instance, Retrofit retrofit) {
    // Null from provideFileApiService fails here with this message, because the provider is not
    // @Nullable.
    return h.a(instance.provideFileApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
