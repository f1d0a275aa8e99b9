/*
 * Builds AttendeeProfileViewModel objects backed by an AttendeeProfileRepository. The stored
 * provider is resolved once per get() call, and its result is passed to newInstance, the single
 * place that invokes the view model constructor.
 */
package com.sollerix.android.attendee.viewmodel;

import com.sollerix.android.attendee.repository.AttendeeProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendeeProfileViewModel_Factory implements Factory<AttendeeProfileViewModel> {
  private final Provider<AttendeeProfileRepository> repositoryProvider;

  public AttendeeProfileViewModel_Factory(Provider<AttendeeProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AttendeeProfileViewModel get() {
    // A new view model is made on every call; only the repository's binding decides whether its
    // instance is reused.
    return newInstance(repositoryProvider.get());
  }

  public static AttendeeProfileViewModel_Factory create(
      Provider<AttendeeProfileRepository> repositoryProvider) {
    return new AttendeeProfileViewModel_Factory(repositoryProvider);
  }

  public static AttendeeProfileViewModel newInstance(AttendeeProfileRepository repository) {
    return new AttendeeProfileViewModel(repository);
  }
}
