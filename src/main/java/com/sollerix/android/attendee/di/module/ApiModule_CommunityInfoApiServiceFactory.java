/*
 * Yields a CommunityInfoApiService from ApiModule.communityInfoApiService, fed with a Retrofit
 * drawn from the provider. The draw happens inside get(), not when the factory is constructed. No
 * result is remembered, so each request repeats the provider and module calls, and a null service
 * is refused.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.api.service.CommunityInfoApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_CommunityInfoApiServiceFactory implements Factory<CommunityInfoApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_CommunityInfoApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommunityInfoApiService get() {
    // Calling retrofitProvider.get() here keeps the Retrofit dependency unresolved until this
    // service is actually requested.
    return communityInfoApiService(module, retrofitProvider.get());
  }

  public static ApiModule_CommunityInfoApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_CommunityInfoApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Entry point for a caller holding a Retrofit already; a null module result throws
   * NullPointerException.
   */
  public static CommunityInfoApiService communityInfoApiService(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.communityInfoApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
