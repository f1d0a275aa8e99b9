/*
 * Supplies an OrganizationApiService by passing a Retrofit from the injected provider to
 * ApiModule.organizationApiService. The constructor only stores its two arguments, so nothing is
 * built until get() runs.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.api.service.OrganizationApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_OrganizationApiServiceFactory implements Factory<OrganizationApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_OrganizationApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrganizationApiService get() {
    // This factory caches nothing, so each call builds the service again through the module.
    return organizationApiService(module, retrofitProvider.get());
  }

  public static ApiModule_OrganizationApiServiceFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_OrganizationApiServiceFactory(module, retrofitProvider);
  }

  public static OrganizationApiService organizationApiService(ApiModule instance, Retrofit retrofit) {
    // Null from the module is not allowed: checkNotNull throws NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(instance.organizationApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
