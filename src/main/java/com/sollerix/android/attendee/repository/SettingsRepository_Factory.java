/*
 * Builds SettingsRepository objects from five providers: user and settings DAOs, the WebService,
 * an SPInstance and the Android Application. The constructor and create store the providers. Each
 * get call resolves all five left to right and forwards them through newInstance to the repository
 * constructor, producing one new repository per call.
 */
package com.sollerix.android.attendee.repository;

import android.app.Application;

import com.sollerix.android.attendee.api.WebService;
import com.sollerix.android.attendee.db.SettingsDao;
import com.sollerix.android.attendee.db.UserDao;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<UserDao> userDaoProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<WebService> webServiceProvider;

  private final Provider<SPInstance> spInstanceProvider;

  /**
   * Provides the Android Application object, which the repository receives alongside the DAOs and
   * services.
   */
  private final Provider<Application> applicationProvider;

  public SettingsRepository_Factory(Provider<UserDao> userDaoProvider,
      Provider<SettingsDao> settingsDaoProvider, Provider<WebService> webServiceProvider,
      Provider<SPInstance> spInstanceProvider, Provider<Application> applicationProvider) {
    this.userDaoProvider = userDaoProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.webServiceProvider = webServiceProvider;
    this.spInstanceProvider = spInstanceProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Resolves the providers in the order user DAO, settings DAO, web service, SPInstance,
   * application. If one throws, the later providers are not asked and no repository is returned.
   */
  @Override
  public SettingsRepository get() {
    return newInstance(userDaoProvider.get(), settingsDaoProvider.get(), webServiceProvider.get(), spInstanceProvider.get(), applicationProvider.get());
  }

  public static SettingsRepository_Factory create(Provider<UserDao> userDaoProvider,
      Provider<SettingsDao> settingsDaoProvider, Provider<WebService> webServiceProvider,
      Provider<SPInstance> spInstanceProvider, Provider<Application> applicationProvider) {
    return new SettingsRepository_Factory(userDaoProvider, settingsDaoProvider, webServiceProvider, spInstanceProvider, applicationProvider);
  }

  /**
   * Lets callers that already hold all five dependencies skip the providers. The arguments are
   * passed on by position in the same order.
   */
  public static SettingsRepository newInstance(UserDao userDao, SettingsDao settingsDao,
      WebService webService, SPInstance spInstance, Application application) {
    return new SettingsRepository(userDao, settingsDao, webService, spInstance, application);
  }
}
