/*
 * Supplies a FileApiService by handing a Retrofit from the injected provider to
 * ApiModule.provideFileApiService. create and the constructor take the same arguments, and get()
 * is where the Retrofit is actually requested.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.api.service.FileApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideFileApiServiceFactory implements Factory<FileApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideFileApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FileApiService get() {
    // Retrofit is fetched here, at call time, so the service is built from whatever the provider
    // returns at that moment.
    return provideFileApiService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideFileApiServiceFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideFileApiServiceFactory(module, retrofitProvider);
  }

  public static FileApiService provideFileApiService(ApiModule instance, Retrofit retrofit) {
    // Fails with NullPointerException if the module method yields null.
    return Preconditions.checkNotNull(instance.provideFileApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
