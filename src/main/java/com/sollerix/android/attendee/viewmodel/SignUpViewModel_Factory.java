package com.sollerix.android.attendee.viewmodel;

import com.sollerix.android.attendee.repository.AuthRepository;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.a.d_2;

import javax.a.a_2;

/**
 * Builds a SignUpViewModel from an AuthRepository and an SPInstance. It has the same dependency
 * set as the sign-in factory.
 */
public final class SignUpViewModel_Factory implements d_2<SignUpViewModel> {
  private final a_2<AuthRepository> repositoryProvider;

  private final a_2<SPInstance> utilsProvider;

  public SignUpViewModel_Factory(a_2<AuthRepository> repositoryProvider,
      a_2<SPInstance> utilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Both sources are read anew per call, and a new view model is returned each time.
    return newInstance(repositoryProvider.get(), utilsProvider.get());
  }

  public static SignUpViewModel_Factory create(a_2<AuthRepository> repositoryProvider,
      a_2<SPInstance> utilsProvider) {
    return new SignUpViewModel_Factory(repositoryProvider, utilsProvider);
  }

  /**
   * Direct construction with the order repository, utils.
   */
  public static SignUpViewModel newInstance(AuthRepository repository, SPInstance utils) {
    return new SignUpViewModel(repository, utils);
  }
}
