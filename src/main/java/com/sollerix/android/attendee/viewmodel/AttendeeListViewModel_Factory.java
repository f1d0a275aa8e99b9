/*
 * Builds AttendeeListViewModel objects on request as a Dagger Factory. create wraps a
 * BusinessCardRepository provider in a factory, and each get() resolves that provider and passes
 * the result to newInstance, which calls the view model constructor.
 */
package com.sollerix.android.attendee.viewmodel;

import com.sollerix.android.attendee.repository.BusinessCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendeeListViewModel_Factory implements Factory<AttendeeListViewModel> {
  private final Provider<BusinessCardRepository> repositoryProvider;

  public AttendeeListViewModel_Factory(Provider<BusinessCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AttendeeListViewModel get() {
    // The repository is fetched at call time, so the provider's own binding decides whether
    // instances are shared.
    return newInstance(repositoryProvider.get());
  }

  public static AttendeeListViewModel_Factory create(
      Provider<BusinessCardRepository> repositoryProvider) {
    return new AttendeeListViewModel_Factory(repositoryProvider);
  }

  public static AttendeeListViewModel newInstance(BusinessCardRepository repository) {
    return new AttendeeListViewModel(repository);
  }
}
