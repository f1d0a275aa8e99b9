/*
 * Supplies a WebService by passing a Retrofit from the injected provider to
 * ApiModule.provideWebService, and turns a null result into an exception.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.api.WebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideWebServiceFactory implements Factory<WebService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideWebServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebService get() {
    // No instance is cached here, so every call fetches a Retrofit and asks the module for the
    // WebService again.
    return provideWebService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideWebServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideWebServiceFactory(module, retrofitProvider);
  }

  public static WebService provideWebService(ApiModule instance, Retrofit retrofit) {
    // checkNotNull throws NullPointerException with this message on null.
    return Preconditions.checkNotNull(instance.provideWebService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
