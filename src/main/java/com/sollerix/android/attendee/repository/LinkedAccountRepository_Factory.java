/*
 * Builds LinkedAccountRepository objects for Dagger from two database access objects, one for
 * linked accounts and one for users, together with a UserApiService and an SPInstance. The four
 * providers are stored when the factory is made and queried only in get(), once each per call.
 * Their values go to newInstance, which forwards them to the repository constructor in the same
 * order.
 */
package com.sollerix.android.attendee.repository;

import com.sollerix.android.attendee.api.service.UserApiService;
import com.sollerix.android.attendee.db.LinkedAccountDao;
import com.sollerix.android.attendee.db.UserDao;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkedAccountRepository_Factory implements Factory<LinkedAccountRepository> {
  private final Provider<LinkedAccountDao> linkedAccountDaoProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<UserApiService> apiProvider;

  private final Provider<SPInstance> spInstanceProvider;

  /**
   * No provider is resolved here and nulls are not rejected; a null provider fails with a
   * NullPointerException only once get() reaches it.
   */
  public LinkedAccountRepository_Factory(Provider<LinkedAccountDao> linkedAccountDaoProvider,
      Provider<UserDao> userDaoProvider, Provider<UserApiService> apiProvider,
      Provider<SPInstance> spInstanceProvider) {
    this.linkedAccountDaoProvider = linkedAccountDaoProvider;
    this.userDaoProvider = userDaoProvider;
    this.apiProvider = apiProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  @Override
  public LinkedAccountRepository get() {
    return newInstance(linkedAccountDaoProvider.get(), userDaoProvider.get(), apiProvider.get(), spInstanceProvider.get());
  }

  public static LinkedAccountRepository_Factory create(
      Provider<LinkedAccountDao> linkedAccountDaoProvider, Provider<UserDao> userDaoProvider,
      Provider<UserApiService> apiProvider, Provider<SPInstance> spInstanceProvider) {
    return new LinkedAccountRepository_Factory(linkedAccountDaoProvider, userDaoProvider, apiProvider, spInstanceProvider);
  }

  public static LinkedAccountRepository newInstance(LinkedAccountDao linkedAccountDao,
      UserDao userDao, UserApiService api, SPInstance spInstance) {
    return new LinkedAccountRepository(linkedAccountDao, userDao, api, spInstance);
  }
}
