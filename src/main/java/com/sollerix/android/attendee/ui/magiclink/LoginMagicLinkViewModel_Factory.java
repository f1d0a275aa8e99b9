/*
 * Builds LoginMagicLinkViewModel objects on demand. get() resolves an AuthRepository from its
 * provider and hands it to newInstance, which calls the view model's constructor directly.
 * newInstance can also be called alone when a repository is already at hand, skipping the
 * provider.
 */
package com.sollerix.android.attendee.ui.magiclink;

import com.sollerix.android.attendee.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginMagicLinkViewModel_Factory implements Factory<LoginMagicLinkViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public LoginMagicLinkViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public LoginMagicLinkViewModel get() {
    // Every call builds a new view model, even if the repository provider returns a shared
    // instance.
    return newInstance(authRepositoryProvider.get());
  }

  public static LoginMagicLinkViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new LoginMagicLinkViewModel_Factory(authRepositoryProvider);
  }

  public static LoginMagicLinkViewModel newInstance(AuthRepository authRepository) {
    return new LoginMagicLinkViewModel(authRepository);
  }
}
