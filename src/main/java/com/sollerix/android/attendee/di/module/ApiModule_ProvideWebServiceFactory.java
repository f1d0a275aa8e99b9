package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.api.WebService;

import dagger.a.d_2;
import dagger.a.h;

import javax.a.a_2;

import retrofit2.Retrofit;

/**
 * Builds WebService from ApiModule and the Retrofit provider; no instance is kept here.
 */
public final class ApiModule_ProvideWebServiceFactory implements d_2<WebService> {
  private final ApiModule module;

  private final a_2<Retrofit> retrofitProvider;

  public ApiModule_ProvideWebServiceFactory(ApiModule module,
      a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebService get() {
    return provideWebService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideWebServiceFactory create(ApiModule module,
      a_2<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideWebServiceFactory(module, retrofitProvider);
  }

  public static WebService provideWebService(ApiModule instance, Retrofit retrofit) {
    // Null from provideWebService is rejected here with this message, since it is not @Nullable.
    return h.a(instance.provideWebService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
