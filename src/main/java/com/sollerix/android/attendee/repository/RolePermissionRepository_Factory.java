/*
 * Builds RolePermissionRepository objects from a role permission DAO provider, a community DAO
 * provider and an OrganizationApiService provider. The providers are stored once. Each get call
 * resolves all three in that order and passes the values through newInstance to the repository
 * constructor.
 */
package com.sollerix.android.attendee.repository;

import com.sollerix.android.attendee.api.service.OrganizationApiService;
import com.sollerix.android.attendee.db.RolePermissionDao;
import com.sollerix.android.attendee.db.community.CommunityDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RolePermissionRepository_Factory implements Factory<RolePermissionRepository> {
  private final Provider<RolePermissionDao> daoProvider;

  private final Provider<CommunityDao> communityDaoProvider;

  /**
   * Unlike most of these factories, the service provided here is an OrganizationApiService, not
   * the WebService.
   */
  private final Provider<OrganizationApiService> serviceProvider;

  public RolePermissionRepository_Factory(Provider<RolePermissionDao> daoProvider,
      Provider<CommunityDao> communityDaoProvider,
      Provider<OrganizationApiService> serviceProvider) {
    this.daoProvider = daoProvider;
    this.communityDaoProvider = communityDaoProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Makes a new repository on every call. An exception from any of the three providers stops
   * construction before the repository exists.
   */
  @Override
  public RolePermissionRepository get() {
    return newInstance(daoProvider.get(), communityDaoProvider.get(), serviceProvider.get());
  }

  public static RolePermissionRepository_Factory create(Provider<RolePermissionDao> daoProvider,
      Provider<CommunityDao> communityDaoProvider,
      Provider<OrganizationApiService> serviceProvider) {
    return new RolePermissionRepository_Factory(daoProvider, communityDaoProvider, serviceProvider);
  }

  /**
   * The three parameter types differ, so a wrong argument order is a compile error. The order
   * matches get.
   */
  public static RolePermissionRepository newInstance(RolePermissionDao dao,
      CommunityDao communityDao, OrganizationApiService service) {
    return new RolePermissionRepository(dao, communityDao, service);
  }
}
