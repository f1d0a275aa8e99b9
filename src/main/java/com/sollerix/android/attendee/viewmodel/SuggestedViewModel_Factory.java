package com.sollerix.android.attendee.viewmodel;

import android.app.Application;

import com.sollerix.android.attendee.repository.SuggestedRepository;

import dagger.a.d_2;

import javax.a.a_2;

/**
 * Builds a SuggestedViewModel from a SuggestedRepository and the Application.
 */
public final class SuggestedViewModel_Factory implements d_2<SuggestedViewModel> {
  private final a_2<SuggestedRepository> repositoryProvider;

  private final a_2<Application> applicationProvider;

  public SuggestedViewModel_Factory(a_2<SuggestedRepository> repositoryProvider,
      a_2<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SuggestedViewModel get() {
    // Reads both sources per call and returns a new view model, with the repository before the
    // Application.
    return newInstance(repositoryProvider.get(), applicationProvider.get());
  }

  public static SuggestedViewModel_Factory create(a_2<SuggestedRepository> repositoryProvider,
      a_2<Application> applicationProvider) {
    return new SuggestedViewModel_Factory(repositoryProvider, applicationProvider);
  }

  /**
   * Direct construction from ready values, in the constructor's order.
   */
  public static SuggestedViewModel newInstance(SuggestedRepository repository,
      Application application) {
    return new SuggestedViewModel(repository, application);
  }
}
