/*
 * Produces UnlinkAccountViewModel objects. get() fetches a LinkedAccountRepository from the stored
 * provider and hands it to newInstance, which constructs the view model.
 */
package com.sollerix.android.attendee.ui.account_linking.unlink;

import com.sollerix.android.attendee.repository.LinkedAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnlinkAccountViewModel_Factory implements Factory<UnlinkAccountViewModel> {
  private final Provider<LinkedAccountRepository> repositoryProvider;

  public UnlinkAccountViewModel_Factory(Provider<LinkedAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnlinkAccountViewModel get() {
    // Every call builds a new view model and asks the provider again for the repository.
    return newInstance(repositoryProvider.get());
  }

  public static UnlinkAccountViewModel_Factory create(Provider<LinkedAccountRepository> repositoryProvider) {
    return new UnlinkAccountViewModel_Factory(repositoryProvider);
  }

  /**
   * Static so a view model can be built directly from a repository already in hand.
   */
  public static UnlinkAccountViewModel newInstance(LinkedAccountRepository repository) {
    return new UnlinkAccountViewModel(repository);
  }
}
