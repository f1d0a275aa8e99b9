/*
 * Builds a NotificationRepository around the WebService taken from one stored provider. A new
 * repository is made on each get call.
 */
package com.sollerix.android.attendee.repository;

import com.sollerix.android.attendee.api.WebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  private final Provider<WebService> serviceProvider;

  public NotificationRepository_Factory(Provider<WebService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Resolves the provider each time, so instance sharing of the service is up to that provider.
   */
  @Override
  public NotificationRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static NotificationRepository_Factory create(Provider<WebService> serviceProvider) {
    return new NotificationRepository_Factory(serviceProvider);
  }

  public static NotificationRepository newInstance(WebService service) {
    return new NotificationRepository(service);
  }
}
