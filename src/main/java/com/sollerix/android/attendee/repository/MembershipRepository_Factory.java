/*
 * Builds MembershipRepository objects from three providers: a membership DAO, a membership
 * directory info DAO and the WebService. The providers are stored once. Each get call resolves
 * them left to right and hands the results to newInstance, which calls the repository constructor
 * with them in the same order.
 */
package com.sollerix.android.attendee.repository;

import com.sollerix.android.attendee.api.WebService;
import com.sollerix.android.attendee.db.MembershipDao;
import com.sollerix.android.attendee.db.MembershipDirectoryInfoDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipRepository_Factory implements Factory<MembershipRepository> {
  private final Provider<MembershipDao> membershipDaoProvider;

  private final Provider<MembershipDirectoryInfoDao> membershipDirectoryInfoDaoProvider;

  private final Provider<WebService> serviceProvider;

  public MembershipRepository_Factory(Provider<MembershipDao> membershipDaoProvider,
      Provider<MembershipDirectoryInfoDao> membershipDirectoryInfoDaoProvider,
      Provider<WebService> serviceProvider) {
    this.membershipDaoProvider = membershipDaoProvider;
    this.membershipDirectoryInfoDaoProvider = membershipDirectoryInfoDaoProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Creates a new repository per call. The two DAOs and the service come from their providers at
   * this moment, so any scoping or sharing of those instances is decided by the providers.
   */
  @Override
  public MembershipRepository get() {
    return newInstance(membershipDaoProvider.get(), membershipDirectoryInfoDaoProvider.get(), serviceProvider.get());
  }

  public static MembershipRepository_Factory create(
      Provider<MembershipDao> membershipDaoProvider,
      Provider<MembershipDirectoryInfoDao> membershipDirectoryInfoDaoProvider,
      Provider<WebService> serviceProvider) {
    return new MembershipRepository_Factory(membershipDaoProvider, membershipDirectoryInfoDaoProvider, serviceProvider);
  }

  /**
   * Because the two DAO parameters have different types, passing them in the wrong order would not
   * compile. The order here matches get and the repository constructor.
   */
  public static MembershipRepository newInstance(MembershipDao dao,
      MembershipDirectoryInfoDao membershipDirectoryInfoDao, WebService service) {
    return new MembershipRepository(dao, membershipDirectoryInfoDao, service);
  }
}
