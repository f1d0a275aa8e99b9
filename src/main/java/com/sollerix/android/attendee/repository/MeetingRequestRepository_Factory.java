/*
 * Builds a MeetingRequestRepository around the WebService value from a single stored provider. A
 * new repository is made on each get call.
 */
package com.sollerix.android.attendee.repository;

import com.sollerix.android.attendee.api.WebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetingRequestRepository_Factory implements Factory<MeetingRequestRepository> {
  private final Provider<WebService> serviceProvider;

  public MeetingRequestRepository_Factory(Provider<WebService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * The provider is resolved anew on every call, so whether repositories share a service instance
   * depends on that provider.
   */
  @Override
  public MeetingRequestRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static MeetingRequestRepository_Factory create(Provider<WebService> serviceProvider) {
    return new MeetingRequestRepository_Factory(serviceProvider);
  }

  public static MeetingRequestRepository newInstance(WebService service) {
    return new MeetingRequestRepository(service);
  }
}
