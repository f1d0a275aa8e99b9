/*
 * Supplies BusinessRoleRepository objects to Dagger, combining a BusinessRoleDao, a
 * BusinessApiService and an SPInstance. The factory keeps only providers and resolves nothing
 * until get(). get() queries each provider once per call and builds a fresh repository from the
 * results.
 */
package com.sollerix.android.attendee.repository;

import com.sollerix.android.attendee.api.service.BusinessApiService;
import com.sollerix.android.attendee.db.BusinessRoleDao;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessRoleRepository_Factory implements Factory<BusinessRoleRepository> {
  private final Provider<BusinessRoleDao> daoProvider;

  private final Provider<BusinessApiService> apiProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public BusinessRoleRepository_Factory(Provider<BusinessRoleDao> daoProvider,
      Provider<BusinessApiService> apiProvider, Provider<SPInstance> spInstanceProvider) {
    this.daoProvider = daoProvider;
    this.apiProvider = apiProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  @Override
  public BusinessRoleRepository get() {
    return newInstance(daoProvider.get(), apiProvider.get(), spInstanceProvider.get());
  }

  public static BusinessRoleRepository_Factory create(Provider<BusinessRoleDao> daoProvider,
      Provider<BusinessApiService> apiProvider, Provider<SPInstance> spInstanceProvider) {
    return new BusinessRoleRepository_Factory(daoProvider, apiProvider, spInstanceProvider);
  }

  /**
   * Usable without Dagger, for example with hand-made collaborators in a test, since it takes
   * plain instances and forwards them to the constructor in the same order.
   */
  public static BusinessRoleRepository newInstance(BusinessRoleDao dao, BusinessApiService api,
      SPInstance spInstance) {
    return new BusinessRoleRepository(dao, api, spInstance);
  }
}
