package com.sollerix.android.attendee.viewmodel;

import com.sollerix.android.attendee.repository.AttendeeProfileRepository;

import dagger.a.d_2;

import javax.a.a_2;

/**
 * Factory for AttendeeProfileViewModel. The repository provider is kept and queried on every
 * get(), so the provider's own scoping decides whether instances share one repository.
 */
public final class AttendeeProfileViewModel_Factory implements d_2<AttendeeProfileViewModel> {
  private final a_2<AttendeeProfileRepository> repositoryProvider;

  public AttendeeProfileViewModel_Factory(a_2<AttendeeProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AttendeeProfileViewModel get() {
    // A new view model is built per call; nothing is memoised in this factory.
    return newInstance(repositoryProvider.get());
  }

  public static AttendeeProfileViewModel_Factory create(
      a_2<AttendeeProfileRepository> repositoryProvider) {
    return new AttendeeProfileViewModel_Factory(repositoryProvider);
  }

  public static AttendeeProfileViewModel newInstance(AttendeeProfileRepository repository) {
    return new AttendeeProfileViewModel(repository);
  }
}
