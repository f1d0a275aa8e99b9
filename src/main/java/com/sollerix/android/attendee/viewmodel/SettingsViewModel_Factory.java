package com.sollerix.android.attendee.viewmodel;

import com.sollerix.android.attendee.repository.SettingsRepository;
import com.sollerix.android.attendee.repository.UserSettingsRepository;

import dagger.a.d_2;

import javax.a.a_2;

/**
 * Builds a SettingsViewModel from a SettingsRepository and a UserSettingsRepository. These are two
 * separate types, so their order is checked when the code compiles.
 */
public final class SettingsViewModel_Factory implements d_2<SettingsViewModel> {
  private final a_2<SettingsRepository> repositoryProvider;

  private final a_2<UserSettingsRepository> userSettingsRepositoryProvider;

  public SettingsViewModel_Factory(a_2<SettingsRepository> repositoryProvider,
      a_2<UserSettingsRepository> userSettingsRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Fetches both repositories on every call and builds a new view model, with SettingsRepository
    // passed first.
    return newInstance(repositoryProvider.get(), userSettingsRepositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(a_2<SettingsRepository> repositoryProvider,
      a_2<UserSettingsRepository> userSettingsRepositoryProvider) {
    return new SettingsViewModel_Factory(repositoryProvider, userSettingsRepositoryProvider);
  }

  /**
   * Direct construction. The order repository then userSettingsRepository follows the
   * SettingsViewModel constructor.
   */
  public static SettingsViewModel newInstance(SettingsRepository repository,
      UserSettingsRepository userSettingsRepository) {
    return new SettingsViewModel(repository, userSettingsRepository);
  }
}
