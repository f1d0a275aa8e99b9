package com.sollerix.android.attendee.viewmodel;

import com.sollerix.android.attendee.repository.AuthRepository;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.a.d_2;

import javax.a.a_2;

/**
 * Builds a SignInViewModel from an AuthRepository and an SPInstance. It has the same shape as
 * SignUpViewModel_Factory.
 */
public final class SignInViewModel_Factory implements d_2<SignInViewModel> {
  private final a_2<AuthRepository> repositoryProvider;

  private final a_2<SPInstance> utilsProvider;

  public SignInViewModel_Factory(a_2<AuthRepository> repositoryProvider,
      a_2<SPInstance> utilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public SignInViewModel get() {
    // Reads both sources on every call, so each call yields a new view model with the current
    // values.
    return newInstance(repositoryProvider.get(), utilsProvider.get());
  }

  public static SignInViewModel_Factory create(a_2<AuthRepository> repositoryProvider,
      a_2<SPInstance> utilsProvider) {
    return new SignInViewModel_Factory(repositoryProvider, utilsProvider);
  }

  /**
   * Direct construction with AuthRepository first, then SPInstance, matching the constructor.
   */
  public static SignInViewModel newInstance(AuthRepository repository, SPInstance utils) {
    return new SignInViewModel(repository, utils);
  }
}
