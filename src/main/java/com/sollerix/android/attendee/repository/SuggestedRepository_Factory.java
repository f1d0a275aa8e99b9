/*
 * Builds SuggestedRepository objects from an OtherUserDao provider and a WebService provider. Each
 * get call resolves both, DAO first, and passes them through newInstance to the repository
 * constructor.
 */
package com.sollerix.android.attendee.repository;

import com.sollerix.android.attendee.api.WebService;
import com.sollerix.android.attendee.db.OtherUserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestedRepository_Factory implements Factory<SuggestedRepository> {
  private final Provider<OtherUserDao> otherUserDaoProvider;

  private final Provider<WebService> webServiceProvider;

  public SuggestedRepository_Factory(Provider<OtherUserDao> otherUserDaoProvider,
      Provider<WebService> webServiceProvider) {
    this.otherUserDaoProvider = otherUserDaoProvider;
    this.webServiceProvider = webServiceProvider;
  }

  /**
   * Returns a new repository on every call. Whether repositories share one DAO or service depends
   * on the providers supplied when the factory was created.
   */
  @Override
  public SuggestedRepository get() {
    return newInstance(otherUserDaoProvider.get(), webServiceProvider.get());
  }

  public static SuggestedRepository_Factory create(Provider<OtherUserDao> otherUserDaoProvider,
      Provider<WebService> webServiceProvider) {
    return new SuggestedRepository_Factory(otherUserDaoProvider, webServiceProvider);
  }

  /**
   * The DAO comes before the service, matching the order get uses.
   */
  public static SuggestedRepository newInstance(OtherUserDao dao, WebService service) {
    return new SuggestedRepository(dao, service);
  }
}
