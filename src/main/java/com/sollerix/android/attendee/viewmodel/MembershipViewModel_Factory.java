/*
 * Builds a MembershipViewModel for Dagger: on each get call it takes the Android Application from
 * the stored provider and passes it through newInstance, so every call returns a new view model.
 */
package com.sollerix.android.attendee.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipViewModel_Factory implements Factory<MembershipViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * A null provider is kept as is and fails only when get runs.
   */
  public MembershipViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MembershipViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static MembershipViewModel_Factory create(Provider<Application> applicationProvider) {
    return new MembershipViewModel_Factory(applicationProvider);
  }

  public static MembershipViewModel newInstance(Application application) {
    return new MembershipViewModel(application);
  }
}
