/*
 * Builds RepoRepository objects from a RepoDao provider and a WebService provider. Each get call
 * resolves the DAO first, then the service, and passes both through newInstance to the
 * constructor.
 */
package com.sollerix.android.attendee.repository;

import com.sollerix.android.attendee.api.WebService;
import com.sollerix.android.attendee.db.RepoDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepoRepository_Factory implements Factory<RepoRepository> {
  private final Provider<RepoDao> daoProvider;

  private final Provider<WebService> serviceProvider;

  public RepoRepository_Factory(Provider<RepoDao> daoProvider,
      Provider<WebService> serviceProvider) {
    this.daoProvider = daoProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Returns a new repository each time. Sharing of the DAO or service across repositories depends
   * only on the providers.
   */
  @Override
  public RepoRepository get() {
    return newInstance(daoProvider.get(), serviceProvider.get());
  }

  public static RepoRepository_Factory create(Provider<RepoDao> daoProvider,
      Provider<WebService> serviceProvider) {
    return new RepoRepository_Factory(daoProvider, serviceProvider);
  }

  /**
   * Takes the DAO before the service, the same order as get.
   */
  public static RepoRepository newInstance(RepoDao dao, WebService service) {
    return new RepoRepository(dao, service);
  }
}
