/*
 * Builds AuthRepository objects for Dagger from three providers: a WebService, a UserApiService
 * and an SPInstance. They are kept from construction onward and queried only inside get(). Each
 * get() call asks every provider once and passes the three results to newInstance, which calls the
 * repository constructor.
 */
package com.sollerix.android.attendee.repository;

import com.sollerix.android.attendee.api.WebService;
import com.sollerix.android.attendee.api.service.UserApiService;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<UserApiService> userApiServiceProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public AuthRepository_Factory(Provider<WebService> webServiceProvider,
      Provider<UserApiService> userApiServiceProvider, Provider<SPInstance> spInstanceProvider) {
    this.webServiceProvider = webServiceProvider;
    this.userApiServiceProvider = userApiServiceProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  @Override
  public AuthRepository get() {
    // Java evaluates these arguments left to right, so if the WebService provider throws, the
    // other two providers are never asked and no repository is made.
    return newInstance(webServiceProvider.get(), userApiServiceProvider.get(), spInstanceProvider.get());
  }

  public static AuthRepository_Factory create(Provider<WebService> webServiceProvider,
      Provider<UserApiService> userApiServiceProvider, Provider<SPInstance> spInstanceProvider) {
    return new AuthRepository_Factory(webServiceProvider, userApiServiceProvider, spInstanceProvider);
  }

  public static AuthRepository newInstance(WebService webService, UserApiService userApiService,
      SPInstance spInstance) {
    return new AuthRepository(webService, userApiService, spInstance);
  }
}
