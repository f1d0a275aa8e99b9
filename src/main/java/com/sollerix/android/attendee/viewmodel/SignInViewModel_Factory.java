/*
 * Builds a SignInViewModel for Dagger from an AuthRepository and an SPInstance. get queries the
 * two stored providers in that order, and newInstance passes the values to the constructor, giving
 * a new view model per call.
 */
package com.sollerix.android.attendee.viewmodel;

import com.sollerix.android.attendee.repository.AuthRepository;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<SPInstance> utilsProvider;

  public SignInViewModel_Factory(Provider<AuthRepository> repositoryProvider,
      Provider<SPInstance> utilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public SignInViewModel get() {
    return newInstance(repositoryProvider.get(), utilsProvider.get());
  }

  public static SignInViewModel_Factory create(Provider<AuthRepository> repositoryProvider,
      Provider<SPInstance> utilsProvider) {
    return new SignInViewModel_Factory(repositoryProvider, utilsProvider);
  }

  /**
   * Takes the resolved values directly, so a caller can skip the providers; the SPInstance
   * parameter is named utils here.
   */
  public static SignInViewModel newInstance(AuthRepository repository, SPInstance utils) {
    return new SignInViewModel(repository, utils);
  }
}
