package com.sollerix.android.attendee.viewmodel;

import com.sollerix.android.attendee.repository.MainRepository;

import dagger.a.d_2;

import javax.a.a_2;

/**
 * Builds a UserProfileViewModel from a MainRepository source alone.
 */
public final class UserProfileViewModel_Factory implements d_2<UserProfileViewModel> {
  private final a_2<MainRepository> repositoryProvider;

  public UserProfileViewModel_Factory(a_2<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // Fetches the main repository on each call and returns a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static UserProfileViewModel_Factory create(a_2<MainRepository> repositoryProvider) {
    return new UserProfileViewModel_Factory(repositoryProvider);
  }

  /**
   * Direct construction from a ready MainRepository.
   */
  public static UserProfileViewModel newInstance(MainRepository repository) {
    return new UserProfileViewModel(repository);
  }
}
