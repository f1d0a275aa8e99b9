/*
 * Builds AddLinkedAccountViewModel instances that need a LinkedAccountRepository. get() pulls a
 * repository from the stored provider and passes it to newInstance, which calls the constructor.
 */
package com.sollerix.android.attendee.ui.account_linking.add;

import com.sollerix.android.attendee.repository.LinkedAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLinkedAccountViewModel_Factory implements Factory<AddLinkedAccountViewModel> {
  private final Provider<LinkedAccountRepository> repositoryProvider;

  public AddLinkedAccountViewModel_Factory(Provider<LinkedAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddLinkedAccountViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddLinkedAccountViewModel_Factory create(Provider<LinkedAccountRepository> repositoryProvider) {
    return new AddLinkedAccountViewModel_Factory(repositoryProvider);
  }

  /**
   * Static so a view model can be made from a repository already in hand, without a provider or a
   * factory object.
   */
  public static AddLinkedAccountViewModel newInstance(LinkedAccountRepository repository) {
    return new AddLinkedAccountViewModel(repository);
  }
}
