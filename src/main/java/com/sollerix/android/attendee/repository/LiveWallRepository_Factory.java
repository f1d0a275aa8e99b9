/*
 * Builds LiveWallRepository objects for Dagger injection from six providers: live wall, user,
 * community and community info DAOs, the WebService and an SPInstance. The constructor, or the
 * static create, only stores the providers. Each get call then takes one value from every provider
 * and passes them to newInstance, which calls the repository constructor. The stored providers are
 * the only state the factory keeps between calls.
 */
package com.sollerix.android.attendee.repository;

import com.sollerix.android.attendee.api.WebService;
import com.sollerix.android.attendee.db.LiveWallDao;
import com.sollerix.android.attendee.db.UserDao;
import com.sollerix.android.attendee.db.community.CommunityDao;
import com.sollerix.android.attendee.db.community.CommunityInfoDao;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveWallRepository_Factory implements Factory<LiveWallRepository> {
  /**
   * Kept as a provider, not a DAO, so that no DAO is obtained until get runs.
   */
  private final Provider<LiveWallDao> liveWallDaoProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<CommunityDao> communityDaoProvider;

  private final Provider<CommunityInfoDao> communityInfoDaoProvider;

  private final Provider<WebService> webServiceProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public LiveWallRepository_Factory(Provider<LiveWallDao> liveWallDaoProvider,
      Provider<UserDao> userDaoProvider, Provider<CommunityDao> communityDaoProvider,
      Provider<CommunityInfoDao> communityInfoDaoProvider, Provider<WebService> webServiceProvider,
      Provider<SPInstance> spInstanceProvider) {
    this.liveWallDaoProvider = liveWallDaoProvider;
    this.userDaoProvider = userDaoProvider;
    this.communityDaoProvider = communityDaoProvider;
    this.communityInfoDaoProvider = communityInfoDaoProvider;
    this.webServiceProvider = webServiceProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  /**
   * Builds a new LiveWallRepository on every call. Java evaluates the six provider calls left to
   * right, so the providers are asked in the order listed. Whether two repositories share one DAO
   * or service instance depends on the providers passed in, not on this factory. If any provider
   * throws, the exception propagates and no repository is built.
   */
  @Override
  public LiveWallRepository get() {
    return newInstance(liveWallDaoProvider.get(), userDaoProvider.get(), communityDaoProvider.get(), communityInfoDaoProvider.get(), webServiceProvider.get(), spInstanceProvider.get());
  }

  /**
   * Does the same as calling the constructor directly. Each provider is stored in the field of the
   * same name.
   */
  public static LiveWallRepository_Factory create(Provider<LiveWallDao> liveWallDaoProvider,
      Provider<UserDao> userDaoProvider, Provider<CommunityDao> communityDaoProvider,
      Provider<CommunityInfoDao> communityInfoDaoProvider, Provider<WebService> webServiceProvider,
      Provider<SPInstance> spInstanceProvider) {
    return new LiveWallRepository_Factory(liveWallDaoProvider, userDaoProvider, communityDaoProvider, communityInfoDaoProvider, webServiceProvider, spInstanceProvider);
  }

  /**
   * Lets a caller that already holds all six dependencies build the repository without any
   * providers. The arguments go through by position, in the same order get uses.
   */
  public static LiveWallRepository newInstance(LiveWallDao liveWallDao, UserDao userDao,
      CommunityDao communityDao, CommunityInfoDao communityInfoDao, WebService webService,
      SPInstance spInstance) {
    return new LiveWallRepository(liveWallDao, userDao, communityDao, communityInfoDao, webService, spInstance);
  }
}
