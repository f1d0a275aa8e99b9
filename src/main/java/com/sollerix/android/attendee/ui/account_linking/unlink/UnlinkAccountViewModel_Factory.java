package com.sollerix.android.attendee.ui.account_linking.unlink;

import com.sollerix.android.attendee.repository.LinkedAccountRepository;

import dagger.a.d_2;

import javax.a.a_2;

/**
 * Creates UnlinkAccountViewModel from a single repository provider, resolved anew on each get.
 */
public final class UnlinkAccountViewModel_Factory implements d_2<UnlinkAccountViewModel> {
  private final a_2<LinkedAccountRepository> repositoryProvider;

  public UnlinkAccountViewModel_Factory(a_2<LinkedAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnlinkAccountViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static UnlinkAccountViewModel_Factory create(a_2<LinkedAccountRepository> repositoryProvider) {
    return new UnlinkAccountViewModel_Factory(repositoryProvider);
  }

  /**
   * Static entry point so code holding a repository can build the view model without a provider.
   */
  public static UnlinkAccountViewModel newInstance(LinkedAccountRepository repository) {
    return new UnlinkAccountViewModel(repository);
  }
}
