/*
 * Builds MainRepository objects for Dagger injection from three stored providers: a user DAO, the
 * WebService and an SPInstance. Each get call resolves all three providers and passes the values
 * through newInstance to the repository constructor.
 */
package com.sollerix.android.attendee.repository;

import com.sollerix.android.attendee.api.WebService;
import com.sollerix.android.attendee.db.UserDao;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainRepository_Factory implements Factory<MainRepository> {
  private final Provider<UserDao> userDaoProvider;

  private final Provider<WebService> webServiceProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public MainRepository_Factory(Provider<UserDao> userDaoProvider,
      Provider<WebService> webServiceProvider, Provider<SPInstance> spInstanceProvider) {
    this.userDaoProvider = userDaoProvider;
    this.webServiceProvider = webServiceProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  /**
   * Returns a new repository on every call. The providers are asked in the order user DAO, web
   * service, SPInstance, and a provider that throws stops construction.
   */
  @Override
  public MainRepository get() {
    return newInstance(userDaoProvider.get(), webServiceProvider.get(), spInstanceProvider.get());
  }

  public static MainRepository_Factory create(Provider<UserDao> userDaoProvider,
      Provider<WebService> webServiceProvider, Provider<SPInstance> spInstanceProvider) {
    return new MainRepository_Factory(userDaoProvider, webServiceProvider, spInstanceProvider);
  }

  /**
   * Passes the three dependencies by position, so their order must follow the repository
   * constructor.
   */
  public static MainRepository newInstance(UserDao userDao, WebService webService,
      SPInstance spInstance) {
    return new MainRepository(userDao, webService, spInstance);
  }
}
