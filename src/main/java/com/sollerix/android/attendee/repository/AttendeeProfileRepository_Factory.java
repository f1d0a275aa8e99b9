/*
 * Supplies AttendeeProfileRepository objects to Dagger. The WebService provider is stored at
 * construction and queried only when get() runs, so each get() call builds a new repository around
 * whatever that provider returns.
 */
package com.sollerix.android.attendee.repository;

import com.sollerix.android.attendee.api.WebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendeeProfileRepository_Factory implements Factory<AttendeeProfileRepository> {
  private final Provider<WebService> webServiceProvider;

  public AttendeeProfileRepository_Factory(Provider<WebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public AttendeeProfileRepository get() {
    // The provider is resolved here rather than in the constructor, so no WebService is needed
    // until a repository is actually requested.
    return newInstance(webServiceProvider.get());
  }

  public static AttendeeProfileRepository_Factory create(
      Provider<WebService> webServiceProvider) {
    return new AttendeeProfileRepository_Factory(webServiceProvider);
  }

  public static AttendeeProfileRepository newInstance(WebService webService) {
    return new AttendeeProfileRepository(webService);
  }
}
