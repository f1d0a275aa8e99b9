/*
 * Builds a SignUpViewModel for Dagger from the same two dependency types as the sign-in factory,
 * an AuthRepository and an SPInstance. get queries both stored providers and newInstance passes
 * the values to the constructor, so each call returns a new view model.
 */
package com.sollerix.android.attendee.viewmodel;

import com.sollerix.android.attendee.repository.AuthRepository;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<SPInstance> utilsProvider;

  public SignUpViewModel_Factory(Provider<AuthRepository> repositoryProvider,
      Provider<SPInstance> utilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Both providers are queried on every call. If the repository provider throws, the SPInstance
    // provider is never reached.
    return newInstance(repositoryProvider.get(), utilsProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<AuthRepository> repositoryProvider,
      Provider<SPInstance> utilsProvider) {
    return new SignUpViewModel_Factory(repositoryProvider, utilsProvider);
  }

  public static SignUpViewModel newInstance(AuthRepository repository, SPInstance utils) {
    return new SignUpViewModel(repository, utils);
  }
}
