/*
 * Builds DmThreadViewModel objects that depend only on the Application. The factory keeps an
 * Application provider, resolves it in get() on each request and passes the result to newInstance.
 */
package com.sollerix.android.attendee.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DmThreadViewModel_Factory implements Factory<DmThreadViewModel> {
  private final Provider<Application> applicationProvider;

  public DmThreadViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DmThreadViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static DmThreadViewModel_Factory create(Provider<Application> applicationProvider) {
    return new DmThreadViewModel_Factory(applicationProvider);
  }

  /**
   * Direct path for callers that already have the Application.
   */
  public static DmThreadViewModel newInstance(Application application) {
    return new DmThreadViewModel(application);
  }
}
