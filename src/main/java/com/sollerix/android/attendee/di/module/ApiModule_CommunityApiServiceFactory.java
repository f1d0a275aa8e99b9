/*
 * Builds a CommunityApiService by passing a Retrofit, pulled from its provider on each get(), to
 * ApiModule.communityApiService. The factory keeps only the module and the provider. Each get()
 * therefore repeats both the provider lookup and the module call, and the result is checked for
 * null.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.api.service.CommunityApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_CommunityApiServiceFactory implements Factory<CommunityApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_CommunityApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommunityApiService get() {
    // The Retrofit is obtained lazily here rather than at construction, which defers that
    // dependency until the service is first requested.
    return communityApiService(module, retrofitProvider.get());
  }

  public static ApiModule_CommunityApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_CommunityApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Usable directly with a resolved Retrofit; it throws NullPointerException if the module returns
   * null.
   */
  public static CommunityApiService communityApiService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.communityApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
