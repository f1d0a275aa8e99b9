/*
 * Creates BusinessFunctionRepository objects for Dagger out of a BusinessFunctionDao, a
 * BusinessApiService and an SPInstance. Providers are captured in the constructor or through
 * create(). get() pulls one value from each and forwards them to newInstance.
 */
package com.sollerix.android.attendee.repository;

import com.sollerix.android.attendee.api.service.BusinessApiService;
import com.sollerix.android.attendee.db.BusinessFunctionDao;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessFunctionRepository_Factory implements Factory<BusinessFunctionRepository> {
  private final Provider<BusinessFunctionDao> daoProvider;

  private final Provider<BusinessApiService> apiProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public BusinessFunctionRepository_Factory(Provider<BusinessFunctionDao> daoProvider,
      Provider<BusinessApiService> apiProvider, Provider<SPInstance> spInstanceProvider) {
    this.daoProvider = daoProvider;
    this.apiProvider = apiProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  @Override
  public BusinessFunctionRepository get() {
    // If a provider fails here, the call aborts before newInstance runs, so no partly built
    // repository is returned.
    return newInstance(daoProvider.get(), apiProvider.get(), spInstanceProvider.get());
  }

  /**
   * Equivalent to calling the constructor; gives a static way to wire the factory from three
   * providers.
   */
  public static BusinessFunctionRepository_Factory create(
      Provider<BusinessFunctionDao> daoProvider, Provider<BusinessApiService> apiProvider,
      Provider<SPInstance> spInstanceProvider) {
    return new BusinessFunctionRepository_Factory(daoProvider, apiProvider, spInstanceProvider);
  }

  public static BusinessFunctionRepository newInstance(BusinessFunctionDao dao,
      BusinessApiService api, SPInstance spInstance) {
    return new BusinessFunctionRepository(dao, api, spInstance);
  }
}
