package com.sollerix.android.attendee.viewmodel;

import android.app.Application;

import dagger.a.d_2;

import javax.a.a_2;

/**
 * Factory for DmThreadViewModel. Only the Application is injected, and it is fetched from its
 * provider at every get() call.
 */
public final class DmThreadViewModel_Factory implements d_2<DmThreadViewModel> {
  private final a_2<Application> applicationProvider;

  public DmThreadViewModel_Factory(a_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DmThreadViewModel get() {
    // Each call returns a new view model; this class caches nothing.
    return newInstance(applicationProvider.get());
  }

  public static DmThreadViewModel_Factory create(a_2<Application> applicationProvider) {
    return new DmThreadViewModel_Factory(applicationProvider);
  }

  public static DmThreadViewModel newInstance(Application application) {
    return new DmThreadViewModel(application);
  }
}
