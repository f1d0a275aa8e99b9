/*
 * Produces BusinessCardRepository objects for Dagger by pairing two database access objects, for
 * business cards and memberships, with a WebService. The providers are held unresolved. get()
 * resolves all three in turn and hands them to newInstance, which does the actual construction.
 */
package com.sollerix.android.attendee.repository;

import com.sollerix.android.attendee.api.WebService;
import com.sollerix.android.attendee.db.BusinessCardDao;
import com.sollerix.android.attendee.db.MembershipDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessCardRepository_Factory implements Factory<BusinessCardRepository> {
  private final Provider<BusinessCardDao> businessCardDaoProvider;

  private final Provider<MembershipDao> membershipDaoProvider;

  private final Provider<WebService> serviceProvider;

  /**
   * No null checks are made here, so a null provider only surfaces as a NullPointerException the
   * first time get() runs.
   */
  public BusinessCardRepository_Factory(Provider<BusinessCardDao> businessCardDaoProvider,
      Provider<MembershipDao> membershipDaoProvider, Provider<WebService> serviceProvider) {
    this.businessCardDaoProvider = businessCardDaoProvider;
    this.membershipDaoProvider = membershipDaoProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BusinessCardRepository get() {
    return newInstance(businessCardDaoProvider.get(), membershipDaoProvider.get(), serviceProvider.get());
  }

  public static BusinessCardRepository_Factory create(
      Provider<BusinessCardDao> businessCardDaoProvider, Provider<MembershipDao> membershipDaoProvider,
      Provider<WebService> serviceProvider) {
    return new BusinessCardRepository_Factory(businessCardDaoProvider, membershipDaoProvider, serviceProvider);
  }

  /**
   * Argument order matches the repository constructor: card DAO first, then membership DAO, then
   * the service.
   */
  public static BusinessCardRepository newInstance(BusinessCardDao businessCardDao,
      MembershipDao membershipDao, WebService service) {
    return new BusinessCardRepository(businessCardDao, membershipDao, service);
  }
}
