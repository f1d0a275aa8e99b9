/*
 * Builds a SettingsViewModel for Dagger from a SettingsRepository and a UserSettingsRepository.
 * get queries the two stored providers, settings first, and hands both values through newInstance
 * to the constructor, so each call returns a new view model.
 */
package com.sollerix.android.attendee.viewmodel;

import com.sollerix.android.attendee.repository.SettingsRepository;
import com.sollerix.android.attendee.repository.UserSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<SettingsRepository> repositoryProvider;

  /**
   * The user settings repository is a separate dependency from the settings repository and is
   * always passed second.
   */
  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  public SettingsViewModel_Factory(Provider<SettingsRepository> repositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    return newInstance(repositoryProvider.get(), userSettingsRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order and storing them
   * unchecked.
   */
  public static SettingsViewModel_Factory create(Provider<SettingsRepository> repositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    return new SettingsViewModel_Factory(repositoryProvider, userSettingsRepositoryProvider);
  }

  public static SettingsViewModel newInstance(SettingsRepository repository,
      UserSettingsRepository userSettingsRepository) {
    return new SettingsViewModel(repository, userSettingsRepository);
  }
}
