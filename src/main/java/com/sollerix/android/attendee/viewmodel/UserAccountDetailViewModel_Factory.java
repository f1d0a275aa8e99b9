package com.sollerix.android.attendee.viewmodel;

import com.sollerix.android.attendee.repository.UserSettingsRepository;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.a.d_2;

import javax.a.a_2;

/**
 * Builds a UserAccountDetailViewModel from a UserSettingsRepository and an SPInstance.
 */
public final class UserAccountDetailViewModel_Factory implements d_2<UserAccountDetailViewModel> {
  private final a_2<UserSettingsRepository> userSettingsRepositoryProvider;

  private final a_2<SPInstance> spInstanceProvider;

  public UserAccountDetailViewModel_Factory(
      a_2<UserSettingsRepository> userSettingsRepositoryProvider,
      a_2<SPInstance> spInstanceProvider) {
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  @Override
  public UserAccountDetailViewModel get() {
    // Both sources are read on every call, so each view model gets the values current at that
    // moment.
    return newInstance(userSettingsRepositoryProvider.get(), spInstanceProvider.get());
  }

  public static UserAccountDetailViewModel_Factory create(
      a_2<UserSettingsRepository> userSettingsRepositoryProvider,
      a_2<SPInstance> spInstanceProvider) {
    return new UserAccountDetailViewModel_Factory(userSettingsRepositoryProvider, spInstanceProvider);
  }

  /**
   * The parameter here is named repository but carries the UserSettingsRepository. The order is
   * repository, then SPInstance.
   */
  public static UserAccountDetailViewModel newInstance(UserSettingsRepository repository,
      SPInstance spInstance) {
    return new UserAccountDetailViewModel(repository, spInstance);
  }
}
