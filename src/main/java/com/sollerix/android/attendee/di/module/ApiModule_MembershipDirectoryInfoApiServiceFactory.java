/*
 * Supplies a MembershipDirectoryInfoApiService by fetching a Retrofit from the injected provider
 * and handing it to ApiModule.membershipDirectoryInfoApiService. get() goes through the static
 * helper, which callers already holding a Retrofit can call directly. create only wraps the
 * constructor.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.api.service.MembershipDirectoryInfoApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_MembershipDirectoryInfoApiServiceFactory implements Factory<MembershipDirectoryInfoApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_MembershipDirectoryInfoApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MembershipDirectoryInfoApiService get() {
    // The provider is asked for a Retrofit on every call, so that dependency is resolved when a
    // service is requested rather than at construction.
    return membershipDirectoryInfoApiService(module, retrofitProvider.get());
  }

  public static ApiModule_MembershipDirectoryInfoApiServiceFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_MembershipDirectoryInfoApiServiceFactory(module, retrofitProvider);
  }

  public static MembershipDirectoryInfoApiService membershipDirectoryInfoApiService(ApiModule instance,
      Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.membershipDirectoryInfoApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
