/*
 * Builds DeleteAccountViewModel objects that combine a DeleteAccountRepository with a
 * SettingsRepository. Both providers are stored at construction. get() resolves the account
 * repository first and the settings repository second, and newInstance passes them in that order
 * to the view model constructor.
 */
package com.sollerix.android.attendee.viewmodel;

import com.sollerix.android.attendee.repository.DeleteAccountRepository;
import com.sollerix.android.attendee.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  private final Provider<DeleteAccountRepository> repositoryProvider;

  /**
   * Second dependency; its position must match the second constructor parameter of
   * DeleteAccountViewModel.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public DeleteAccountViewModel_Factory(Provider<DeleteAccountRepository> repositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    return newInstance(repositoryProvider.get(), settingsRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call rather than a shared instance.
   */
  public static DeleteAccountViewModel_Factory create(
      Provider<DeleteAccountRepository> repositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new DeleteAccountViewModel_Factory(repositoryProvider, settingsRepositoryProvider);
  }

  public static DeleteAccountViewModel newInstance(DeleteAccountRepository repository,
      SettingsRepository settingsRepository) {
    return new DeleteAccountViewModel(repository, settingsRepository);
  }
}
