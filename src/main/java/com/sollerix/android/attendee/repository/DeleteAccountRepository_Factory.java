/*
 * Hands Dagger DeleteAccountRepository objects, each built around a UserApiService taken from the
 * stored provider when get() is called.
 */
package com.sollerix.android.attendee.repository;

import com.sollerix.android.attendee.api.service.UserApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountRepository_Factory implements Factory<DeleteAccountRepository> {
  private final Provider<UserApiService> apiProvider;

  public DeleteAccountRepository_Factory(Provider<UserApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DeleteAccountRepository get() {
    // The provider is asked on each call, and every call returns a new repository object, even if
    // the provider hands back the same service each time.
    return newInstance(apiProvider.get());
  }

  public static DeleteAccountRepository_Factory create(Provider<UserApiService> apiProvider) {
    return new DeleteAccountRepository_Factory(apiProvider);
  }

  public static DeleteAccountRepository newInstance(UserApiService api) {
    return new DeleteAccountRepository(api);
  }
}
