package com.sollerix.android.attendee.viewmodel;

import android.app.Application;

import dagger.a.d_2;

import javax.a.a_2;

/**
 * Builds a MembershipViewModel whose only dependency is the Application.
 */
public final class MembershipViewModel_Factory implements d_2<MembershipViewModel> {
  private final a_2<Application> applicationProvider;

  public MembershipViewModel_Factory(a_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MembershipViewModel get() {
    // Reads the Application source on every call, so each call yields a new view model.
    return newInstance(applicationProvider.get());
  }

  public static MembershipViewModel_Factory create(a_2<Application> applicationProvider) {
    return new MembershipViewModel_Factory(applicationProvider);
  }

  /**
   * Builds the view model straight from an Application value.
   */
  public static MembershipViewModel newInstance(Application application) {
    return new MembershipViewModel(application);
  }
}
