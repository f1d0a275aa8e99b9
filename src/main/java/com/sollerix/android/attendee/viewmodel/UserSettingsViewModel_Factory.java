/*
 * Builds a UserSettingsViewModel for Dagger from four providers. get reads one value from each
 * provider and passes them to newInstance, which calls the view model's constructor. create is the
 * static way to wrap a set of providers in a factory. Each get builds a new view model, while its
 * dependencies may be shared, depending on what each provider returns.
 */
package com.sollerix.android.attendee.viewmodel;

import android.app.Application;

import com.sollerix.android.attendee.repository.LinkedAccountRepository;
import com.sollerix.android.attendee.repository.UserSettingsRepository;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSettingsViewModel_Factory implements Factory<UserSettingsViewModel> {
  /**
   * The dependency is held as a Provider, so no value is requested until get runs.
   */
  private final Provider<UserSettingsRepository> repositoryProvider;

  private final Provider<LinkedAccountRepository> linkedAccountRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SPInstance> utilsProvider;

  public UserSettingsViewModel_Factory(Provider<UserSettingsRepository> repositoryProvider,
      Provider<LinkedAccountRepository> linkedAccountRepositoryProvider,
      Provider<Application> applicationProvider, Provider<SPInstance> utilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.linkedAccountRepositoryProvider = linkedAccountRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public UserSettingsViewModel get() {
    // The providers are read in constructor order: repository, linked account repository,
    // application, then SPInstance. If any provider throws, no view model is built.
    return newInstance(repositoryProvider.get(), linkedAccountRepositoryProvider.get(), applicationProvider.get(), utilsProvider.get());
  }

  public static UserSettingsViewModel_Factory create(
      Provider<UserSettingsRepository> repositoryProvider,
      Provider<LinkedAccountRepository> linkedAccountRepositoryProvider,
      Provider<Application> applicationProvider, Provider<SPInstance> utilsProvider) {
    return new UserSettingsViewModel_Factory(repositoryProvider, linkedAccountRepositoryProvider, applicationProvider, utilsProvider);
  }

  /**
   * This static method builds the view model from ready instances, with no providers involved.
   */
  public static UserSettingsViewModel newInstance(UserSettingsRepository repository,
      LinkedAccountRepository linkedAccountRepository, Application application, SPInstance utils) {
    return new UserSettingsViewModel(repository, linkedAccountRepository, application, utils);
  }
}
