/*
 * Builds a UserProfileViewModel for Dagger: on each get call it takes a MainRepository from the
 * stored provider and passes it through newInstance to a new view model.
 */
package com.sollerix.android.attendee.viewmodel;

import com.sollerix.android.attendee.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  public UserProfileViewModel_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserProfileViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static UserProfileViewModel_Factory create(Provider<MainRepository> repositoryProvider) {
    return new UserProfileViewModel_Factory(repositoryProvider);
  }

  /**
   * Takes a MainRepository directly; the factories for MainActivityViewModel and
   * MeetingRequestViewModel also take this repository type.
   */
  public static UserProfileViewModel newInstance(MainRepository repository) {
    return new UserProfileViewModel(repository);
  }
}
