/*
 * Builds an UploadRepository around the WebService taken from a single stored provider. A new
 * repository is made on each get call.
 */
package com.sollerix.android.attendee.repository;

import com.sollerix.android.attendee.api.WebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadRepository_Factory implements Factory<UploadRepository> {
  private final Provider<WebService> webServiceProvider;

  public UploadRepository_Factory(Provider<WebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  /**
   * Asks the provider on every call, so any reuse of the service instance is decided by that
   * provider.
   */
  @Override
  public UploadRepository get() {
    return newInstance(webServiceProvider.get());
  }

  public static UploadRepository_Factory create(Provider<WebService> webServiceProvider) {
    return new UploadRepository_Factory(webServiceProvider);
  }

  public static UploadRepository newInstance(WebService service) {
    return new UploadRepository(service);
  }
}
