/*
 * Gives Dagger ChangePasswordRepository objects, each wrapping a WebService obtained from the
 * stored provider at the time get() is invoked.
 */
package com.sollerix.android.attendee.repository;

import com.sollerix.android.attendee.api.WebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordRepository_Factory implements Factory<ChangePasswordRepository> {
  private final Provider<WebService> webServiceProvider;

  public ChangePasswordRepository_Factory(Provider<WebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public ChangePasswordRepository get() {
    // The provider is consulted on every call, so whether two repositories share one WebService
    // depends on how that provider is bound.
    return newInstance(webServiceProvider.get());
  }

  public static ChangePasswordRepository_Factory create(
      Provider<WebService> webServiceProvider) {
    return new ChangePasswordRepository_Factory(webServiceProvider);
  }

  public static ChangePasswordRepository newInstance(WebService webService) {
    return new ChangePasswordRepository(webService);
  }
}
