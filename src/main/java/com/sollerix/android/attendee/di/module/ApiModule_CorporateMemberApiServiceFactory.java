/*
 * Creates a CorporateMemberApiService by asking ApiModule.corporateMemberApiService to build it
 * from a Retrofit. The Retrofit is requested from the provider inside get(). The factory holds
 * just the module and the provider, so each get() fetches the Retrofit and calls the module again.
 * A null result is rejected.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.api.service.CorporateMemberApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_CorporateMemberApiServiceFactory implements Factory<CorporateMemberApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_CorporateMemberApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CorporateMemberApiService get() {
    // The Retrofit is looked up at this point, not in the constructor, so it is resolved only when
    // a service is needed.
    return corporateMemberApiService(module, retrofitProvider.get());
  }

  public static ApiModule_CorporateMemberApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_CorporateMemberApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Lets a caller supply the Retrofit itself; if the module returns null, a NullPointerException
   * with the message below is thrown.
   */
  public static CorporateMemberApiService corporateMemberApiService(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.corporateMemberApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
