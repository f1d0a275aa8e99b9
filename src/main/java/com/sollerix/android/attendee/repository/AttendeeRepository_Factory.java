/*
 * Hands Dagger AttendeeRepository objects, each built from a WebService fetched through the stored
 * provider at the moment get() is called.
 */
package com.sollerix.android.attendee.repository;

import com.sollerix.android.attendee.api.WebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendeeRepository_Factory implements Factory<AttendeeRepository> {
  private final Provider<WebService> webServiceProvider;

  public AttendeeRepository_Factory(Provider<WebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public AttendeeRepository get() {
    return newInstance(webServiceProvider.get());
  }

  public static AttendeeRepository_Factory create(Provider<WebService> webServiceProvider) {
    return new AttendeeRepository_Factory(webServiceProvider);
  }

  /**
   * Static entry that skips the provider, for callers that already hold a WebService; get() routes
   * through it as well, so both paths build the repository the same way.
   */
  public static AttendeeRepository newInstance(WebService webService) {
    return new AttendeeRepository(webService);
  }
}
