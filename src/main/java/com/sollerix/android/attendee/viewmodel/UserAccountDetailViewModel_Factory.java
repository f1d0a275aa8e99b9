/*
 * Builds a UserAccountDetailViewModel for Dagger: get takes a UserSettingsRepository and an
 * SPInstance from the stored providers, in that order, and newInstance hands them to the
 * constructor, so each call returns a new view model.
 */
package com.sollerix.android.attendee.viewmodel;

import com.sollerix.android.attendee.repository.UserSettingsRepository;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAccountDetailViewModel_Factory implements Factory<UserAccountDetailViewModel> {
  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<SPInstance> spInstanceProvider;

  /**
   * The providers are stored unchecked; a null one fails only when get dereferences it.
   */
  public UserAccountDetailViewModel_Factory(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  @Override
  public UserAccountDetailViewModel get() {
    return newInstance(userSettingsRepositoryProvider.get(), spInstanceProvider.get());
  }

  public static UserAccountDetailViewModel_Factory create(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    return new UserAccountDetailViewModel_Factory(userSettingsRepositoryProvider, spInstanceProvider);
  }

  /**
   * The parameter named repository is the user settings repository, and it is passed first.
   */
  public static UserAccountDetailViewModel newInstance(UserSettingsRepository repository,
      SPInstance spInstance) {
    return new UserAccountDetailViewModel(repository, spInstance);
  }
}
