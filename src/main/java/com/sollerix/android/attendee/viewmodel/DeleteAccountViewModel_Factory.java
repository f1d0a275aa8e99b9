package com.sollerix.android.attendee.viewmodel;

import com.sollerix.android.attendee.repository.DeleteAccountRepository;
import com.sollerix.android.attendee.repository.SettingsRepository;

import dagger.a.d_2;

import javax.a.a_2;

/**
 * Factory for DeleteAccountViewModel with two providers, one for the account deletion repository
 * and one for settings. Both are resolved anew on each get() call.
 */
public final class DeleteAccountViewModel_Factory implements d_2<DeleteAccountViewModel> {
  private final a_2<DeleteAccountRepository> repositoryProvider;

  private final a_2<SettingsRepository> settingsRepositoryProvider;

  /**
   * Argument order, deletion repository then settings, must match create() and newInstance().
   */
  public DeleteAccountViewModel_Factory(a_2<DeleteAccountRepository> repositoryProvider,
      a_2<SettingsRepository> settingsRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // The deletion repository is fetched before the settings repository; each call yields a new
    // view model.
    return newInstance(repositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static DeleteAccountViewModel_Factory create(
      a_2<DeleteAccountRepository> repositoryProvider,
      a_2<SettingsRepository> settingsRepositoryProvider) {
    return new DeleteAccountViewModel_Factory(repositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Builds the view model directly from two ready repositories, bypassing the providers.
   */
  public static DeleteAccountViewModel newInstance(DeleteAccountRepository repository,
      SettingsRepository settingsRepository) {
    return new DeleteAccountViewModel(repository, settingsRepository);
  }
}
