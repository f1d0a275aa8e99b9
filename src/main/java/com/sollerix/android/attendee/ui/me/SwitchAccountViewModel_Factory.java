/*
 * Produces SwitchAccountViewModel instances from a LinkedAccountRepository and an SPInstance. The
 * two providers are stored at construction and resolved only when get() is called. get() passes
 * both results to newInstance, which calls the view model constructor; newInstance is also usable
 * directly with concrete dependencies.
 */
package com.sollerix.android.attendee.ui.me;

import com.sollerix.android.attendee.repository.LinkedAccountRepository;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchAccountViewModel_Factory implements Factory<SwitchAccountViewModel> {
  private final Provider<LinkedAccountRepository> linkedAccountRepositoryProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public SwitchAccountViewModel_Factory(
      Provider<LinkedAccountRepository> linkedAccountRepositoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    this.linkedAccountRepositoryProvider = linkedAccountRepositoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  @Override
  public SwitchAccountViewModel get() {
    // The repository is fetched before the SPInstance, one get() each, and every call returns a
    // fresh view model.
    return newInstance(linkedAccountRepositoryProvider.get(), spInstanceProvider.get());
  }

  public static SwitchAccountViewModel_Factory create(
      Provider<LinkedAccountRepository> linkedAccountRepositoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    return new SwitchAccountViewModel_Factory(linkedAccountRepositoryProvider, spInstanceProvider);
  }

  public static SwitchAccountViewModel newInstance(
      LinkedAccountRepository linkedAccountRepository, SPInstance spInstance) {
    return new SwitchAccountViewModel(linkedAccountRepository, spInstance);
  }
}
