/*
 * Produces CorporateMemberRepository objects for Dagger from a CorporateMemberDao plus two service
 * objects, a CorporateMemberApiService and a WebService. Each get() call resolves the three stored
 * providers in declared order and passes the values to newInstance, which calls the repository
 * constructor.
 */
package com.sollerix.android.attendee.repository;

import com.sollerix.android.attendee.api.WebService;
import com.sollerix.android.attendee.api.service.CorporateMemberApiService;
import com.sollerix.android.attendee.db.CorporateMemberDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CorporateMemberRepository_Factory implements Factory<CorporateMemberRepository> {
  private final Provider<CorporateMemberDao> daoProvider;

  private final Provider<CorporateMemberApiService> serviceProvider;

  private final Provider<WebService> webServiceProvider;

  /**
   * Only stores the providers; since none is queried yet, the factory can be built before any of
   * the three dependencies exists.
   */
  public CorporateMemberRepository_Factory(Provider<CorporateMemberDao> daoProvider,
      Provider<CorporateMemberApiService> serviceProvider,
      Provider<WebService> webServiceProvider) {
    this.daoProvider = daoProvider;
    this.serviceProvider = serviceProvider;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public CorporateMemberRepository get() {
    return newInstance(daoProvider.get(), serviceProvider.get(), webServiceProvider.get());
  }

  public static CorporateMemberRepository_Factory create(
      Provider<CorporateMemberDao> daoProvider, Provider<CorporateMemberApiService> serviceProvider,
      Provider<WebService> webServiceProvider) {
    return new CorporateMemberRepository_Factory(daoProvider, serviceProvider, webServiceProvider);
  }

  /**
   * Order here is DAO, API service, WebService, matching the repository constructor.
   */
  public static CorporateMemberRepository newInstance(CorporateMemberDao dao,
      CorporateMemberApiService service, WebService webService) {
    return new CorporateMemberRepository(dao, service, webService);
  }
}
