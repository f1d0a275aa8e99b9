/*
 * Builds a SuggestedViewModel for Dagger from a SuggestedRepository and the Android Application.
 * get queries both stored providers, repository first, and newInstance passes the values to the
 * constructor, returning a new view model each time.
 */
package com.sollerix.android.attendee.viewmodel;

import android.app.Application;

import com.sollerix.android.attendee.repository.SuggestedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestedViewModel_Factory implements Factory<SuggestedViewModel> {
  private final Provider<SuggestedRepository> repositoryProvider;

  /**
   * Provides the Application that becomes the second constructor argument.
   */
  private final Provider<Application> applicationProvider;

  public SuggestedViewModel_Factory(Provider<SuggestedRepository> repositoryProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SuggestedViewModel get() {
    return newInstance(repositoryProvider.get(), applicationProvider.get());
  }

  public static SuggestedViewModel_Factory create(Provider<SuggestedRepository> repositoryProvider,
      Provider<Application> applicationProvider) {
    return new SuggestedViewModel_Factory(repositoryProvider, applicationProvider);
  }

  /**
   * Direct path that takes the values themselves instead of providers and forwards them in the
   * same order.
   */
  public static SuggestedViewModel newInstance(SuggestedRepository repository,
      Application application) {
    return new SuggestedViewModel(repository, application);
  }
}
