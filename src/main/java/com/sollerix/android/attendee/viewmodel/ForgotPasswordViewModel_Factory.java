/*
 * Builds ForgotPasswordViewModel objects around an AuthRepository. The provider captured at
 * construction is resolved inside each get() call, and the result is forwarded to newInstance,
 * which invokes the view model constructor.
 */
package com.sollerix.android.attendee.viewmodel;

import com.sollerix.android.attendee.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<AuthRepository> repositoryProvider;

  public ForgotPasswordViewModel_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<AuthRepository> repositoryProvider) {
    return new ForgotPasswordViewModel_Factory(repositoryProvider);
  }

  /**
   * Skips the provider when an AuthRepository is already available.
   */
  public static ForgotPasswordViewModel newInstance(AuthRepository repository) {
    return new ForgotPasswordViewModel(repository);
  }
}
