package com.sollerix.android.attendee.ui.account_linking.add;

import com.sollerix.android.attendee.repository.LinkedAccountRepository;

import dagger.a.d_2;

import javax.a.a_2;

/**
 * Builds AddLinkedAccountViewModel through its constructor, so a change to that constructor's
 * parameters must be mirrored in newInstance and the provider list.
 */
public final class AddLinkedAccountViewModel_Factory implements d_2<AddLinkedAccountViewModel> {
  private final a_2<LinkedAccountRepository> repositoryProvider;

  public AddLinkedAccountViewModel_Factory(a_2<LinkedAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddLinkedAccountViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddLinkedAccountViewModel_Factory create(a_2<LinkedAccountRepository> repositoryProvider) {
    return new AddLinkedAccountViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without going through a
   * provider.
   */
  public static AddLinkedAccountViewModel newInstance(LinkedAccountRepository repository) {
    return new AddLinkedAccountViewModel(repository);
  }
}
