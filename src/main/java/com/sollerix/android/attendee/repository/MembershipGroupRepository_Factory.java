/*
 * Builds MembershipGroupRepository objects from a membership group DAO provider and a WebService
 * provider. Both are stored at construction, and each get resolves them in that order and forwards
 * the values through newInstance to the repository constructor.
 */
package com.sollerix.android.attendee.repository;

import com.sollerix.android.attendee.api.WebService;
import com.sollerix.android.attendee.db.MembershipGroupDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipGroupRepository_Factory implements Factory<MembershipGroupRepository> {
  private final Provider<MembershipGroupDao> membershipGroupDaoProvider;

  private final Provider<WebService> serviceProvider;

  public MembershipGroupRepository_Factory(
      Provider<MembershipGroupDao> membershipGroupDaoProvider,
      Provider<WebService> serviceProvider) {
    this.membershipGroupDaoProvider = membershipGroupDaoProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Returns a new repository on every call. An exception from either provider propagates before
   * the constructor runs.
   */
  @Override
  public MembershipGroupRepository get() {
    return newInstance(membershipGroupDaoProvider.get(), serviceProvider.get());
  }

  public static MembershipGroupRepository_Factory create(
      Provider<MembershipGroupDao> membershipGroupDaoProvider,
      Provider<WebService> serviceProvider) {
    return new MembershipGroupRepository_Factory(membershipGroupDaoProvider, serviceProvider);
  }

  /**
   * The DAO comes first and the service second; callers with both already in hand can bypass the
   * providers.
   */
  public static MembershipGroupRepository newInstance(MembershipGroupDao dao,
      WebService service) {
    return new MembershipGroupRepository(dao, service);
  }
}
