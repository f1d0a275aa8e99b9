/*
 * Builds AttendeeProfileRedirectViewModel objects from the Application. The factory holds an
 * Application provider, and get() resolves it on every call and forwards it to newInstance; create
 * and newInstance are static ways to get the factory or a view model.
 */
package com.sollerix.android.attendee.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendeeProfileRedirectViewModel_Factory implements Factory<AttendeeProfileRedirectViewModel> {
  private final Provider<Application> applicationProvider;

  public AttendeeProfileRedirectViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AttendeeProfileRedirectViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static AttendeeProfileRedirectViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new AttendeeProfileRedirectViewModel_Factory(applicationProvider);
  }

  /**
   * Usable without a provider when an Application is already at hand.
   */
  public static AttendeeProfileRedirectViewModel newInstance(Application application) {
    return new AttendeeProfileRedirectViewModel(application);
  }
}
