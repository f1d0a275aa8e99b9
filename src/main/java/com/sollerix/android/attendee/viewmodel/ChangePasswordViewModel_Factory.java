/*
 * Builds ChangePasswordViewModel objects from a ChangePasswordRepository. create wraps the
 * repository provider in a factory, get() resolves it on each call, and newInstance makes the
 * constructor call with the resolved repository.
 */
package com.sollerix.android.attendee.viewmodel;

import com.sollerix.android.attendee.repository.ChangePasswordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  /**
   * Held unresolved so each get() obtains the repository from the provider at that moment.
   */
  private final Provider<ChangePasswordRepository> repositoryProvider;

  public ChangePasswordViewModel_Factory(Provider<ChangePasswordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<ChangePasswordRepository> repositoryProvider) {
    return new ChangePasswordViewModel_Factory(repositoryProvider);
  }

  public static ChangePasswordViewModel newInstance(ChangePasswordRepository repository) {
    return new ChangePasswordViewModel(repository);
  }
}
