/*
 * Builds UserSettingsRepository objects from six providers: the WebService, user and organization
 * API services, an SPInstance, a user DAO and the Android Application. The providers are stored at
 * construction. Each get call resolves them left to right and passes them through newInstance,
 * which calls the repository constructor in the same order. Apart from the providers, the factory
 * keeps no state.
 */
package com.sollerix.android.attendee.repository;

import android.app.Application;

import com.sollerix.android.attendee.api.WebService;
import com.sollerix.android.attendee.api.service.OrganizationApiService;
import com.sollerix.android.attendee.api.service.UserApiService;
import com.sollerix.android.attendee.db.UserDao;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSettingsRepository_Factory implements Factory<UserSettingsRepository> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<UserApiService> userApiServiceProvider;

  private final Provider<OrganizationApiService> orgApiServiceProvider;

  /**
   * Supplies an SPInstance despite the field's name. It is passed as the utils argument of
   * newInstance.
   */
  private final Provider<SPInstance> utilsProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<Application> applicationProvider;

  public UserSettingsRepository_Factory(Provider<WebService> webServiceProvider,
      Provider<UserApiService> userApiServiceProvider,
      Provider<OrganizationApiService> orgApiServiceProvider, Provider<SPInstance> utilsProvider,
      Provider<UserDao> userDaoProvider, Provider<Application> applicationProvider) {
    this.webServiceProvider = webServiceProvider;
    this.userApiServiceProvider = userApiServiceProvider;
    this.orgApiServiceProvider = orgApiServiceProvider;
    this.utilsProvider = utilsProvider;
    this.userDaoProvider = userDaoProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds a new repository per call. The order of provider calls is web service, user API
   * service, organization API service, SPInstance, user DAO, application, and an exception from
   * any of them aborts construction.
   */
  @Override
  public UserSettingsRepository get() {
    return newInstance(webServiceProvider.get(), userApiServiceProvider.get(), orgApiServiceProvider.get(), utilsProvider.get(), userDaoProvider.get(), applicationProvider.get());
  }

  public static UserSettingsRepository_Factory create(Provider<WebService> webServiceProvider,
      Provider<UserApiService> userApiServiceProvider,
      Provider<OrganizationApiService> orgApiServiceProvider, Provider<SPInstance> utilsProvider,
      Provider<UserDao> userDaoProvider, Provider<Application> applicationProvider) {
    return new UserSettingsRepository_Factory(webServiceProvider, userApiServiceProvider, orgApiServiceProvider, utilsProvider, userDaoProvider, applicationProvider);
  }

  /**
   * All six parameter types differ, so reordering the parameters here without changing get fails
   * to compile. The order must also match the repository constructor.
   */
  public static UserSettingsRepository newInstance(WebService webService,
      UserApiService userApiService, OrganizationApiService orgApiService, SPInstance utils,
      UserDao userDao, Application application) {
    return new UserSettingsRepository(webService, userApiService, orgApiService, utils, userDao, application);
  }
}
