/*
 * Builds OrganizationRepository objects for Dagger injection from thirteen providers. Four of them
 * give API services: organization, user, membership directory info and community info. Eight give
 * DAOs: organization, role permission, membership directory info, org membership, community info,
 * org gun event stat, org subscription and user host org profile. The last gives an SPInstance.
 * The constructor and create only store the providers. Each get call resolves all thirteen in a
 * fixed order and passes the values through newInstance to the repository constructor, so a single
 * get does all the dependency lookups for one repository.
 */
package com.sollerix.android.attendee.repository;

import com.sollerix.android.attendee.api.service.CommunityInfoApiService;
import com.sollerix.android.attendee.api.service.MembershipDirectoryInfoApiService;
import com.sollerix.android.attendee.api.service.OrganizationApiService;
import com.sollerix.android.attendee.api.service.UserApiService;
import com.sollerix.android.attendee.db.MembershipDirectoryInfoDao;
import com.sollerix.android.attendee.db.OrgGunEventStatDao;
import com.sollerix.android.attendee.db.OrgMembershipDao;
import com.sollerix.android.attendee.db.OrgSubscriptionDao;
import com.sollerix.android.attendee.db.OrganizationDao;
import com.sollerix.android.attendee.db.RolePermissionDao;
import com.sollerix.android.attendee.db.UserHostOrgProfileDao;
import com.sollerix.android.attendee.db.community.CommunityInfoDao;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganizationRepository_Factory implements Factory<OrganizationRepository> {
  /**
   * Each provider field is final and set once in the constructor. Nothing is resolved until get
   * runs.
   */
  private final Provider<OrganizationApiService> organizationApiServiceProvider;

  private final Provider<UserApiService> userApiServiceProvider;

  private final Provider<OrganizationDao> organizationDaoProvider;

  private final Provider<RolePermissionDao> rolePermissionDaoProvider;

  private final Provider<MembershipDirectoryInfoDao> membershipDirectoryInfoDaoProvider;

  private final Provider<OrgMembershipDao> orgMembershipDaoProvider;

  private final Provider<MembershipDirectoryInfoApiService> membershipDirectoryInfoApiServiceProvider;

  private final Provider<CommunityInfoDao> communityInfoDaoProvider;

  private final Provider<CommunityInfoApiService> communityInfoApiServiceProvider;

  private final Provider<OrgGunEventStatDao> orgGunEventStatDaoProvider;

  private final Provider<OrgSubscriptionDao> orgSubscriptionDaoProvider;

  private final Provider<UserHostOrgProfileDao> userHostOrgProfileDaoProvider;

  private final Provider<SPInstance> spInstanceProvider;

  /**
   * Stores each provider in the field of the same name without checking it. A null provider would
   * fail only when get dereferences it.
   */
  public OrganizationRepository_Factory(
      Provider<OrganizationApiService> organizationApiServiceProvider,
      Provider<UserApiService> userApiServiceProvider,
      Provider<OrganizationDao> organizationDaoProvider,
      Provider<RolePermissionDao> rolePermissionDaoProvider,
      Provider<MembershipDirectoryInfoDao> membershipDirectoryInfoDaoProvider,
      Provider<OrgMembershipDao> orgMembershipDaoProvider,
      Provider<MembershipDirectoryInfoApiService> membershipDirectoryInfoApiServiceProvider,
      Provider<CommunityInfoDao> communityInfoDaoProvider,
      Provider<CommunityInfoApiService> communityInfoApiServiceProvider,
      Provider<OrgGunEventStatDao> orgGunEventStatDaoProvider,
      Provider<OrgSubscriptionDao> orgSubscriptionDaoProvider,
      Provider<UserHostOrgProfileDao> userHostOrgProfileDaoProvider,
      Provider<SPInstance> spInstanceProvider) {
    this.organizationApiServiceProvider = organizationApiServiceProvider;
    this.userApiServiceProvider = userApiServiceProvider;
    this.organizationDaoProvider = organizationDaoProvider;
    this.rolePermissionDaoProvider = rolePermissionDaoProvider;
    this.membershipDirectoryInfoDaoProvider = membershipDirectoryInfoDaoProvider;
    this.orgMembershipDaoProvider = orgMembershipDaoProvider;
    this.membershipDirectoryInfoApiServiceProvider = membershipDirectoryInfoApiServiceProvider;
    this.communityInfoDaoProvider = communityInfoDaoProvider;
    this.communityInfoApiServiceProvider = communityInfoApiServiceProvider;
    this.orgGunEventStatDaoProvider = orgGunEventStatDaoProvider;
    this.orgSubscriptionDaoProvider = orgSubscriptionDaoProvider;
    this.userHostOrgProfileDaoProvider = userHostOrgProfileDaoProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  /**
   * Builds a new OrganizationRepository on every call. Java evaluates the thirteen provider calls
   * left to right, from the organization API service through to the SPInstance. If any provider
   * throws partway, the ones before it have already been asked, and no repository is made. All
   * thirteen parameter types differ, so a mismatch between this argument order and newInstance's
   * signature fails to compile rather than silently swapping two dependencies.
   */
  @Override
  public OrganizationRepository get() {
    return newInstance(organizationApiServiceProvider.get(), userApiServiceProvider.get(), organizationDaoProvider.get(), rolePermissionDaoProvider.get(), membershipDirectoryInfoDaoProvider.get(), orgMembershipDaoProvider.get(), membershipDirectoryInfoApiServiceProvider.get(), communityInfoDaoProvider.get(), communityInfoApiServiceProvider.get(), orgGunEventStatDaoProvider.get(), orgSubscriptionDaoProvider.get(), userHostOrgProfileDaoProvider.get(), spInstanceProvider.get());
  }

  /**
   * Does the same as the constructor and takes the providers in the same order.
   */
  public static OrganizationRepository_Factory create(
      Provider<OrganizationApiService> organizationApiServiceProvider,
      Provider<UserApiService> userApiServiceProvider,
      Provider<OrganizationDao> organizationDaoProvider,
      Provider<RolePermissionDao> rolePermissionDaoProvider,
      Provider<MembershipDirectoryInfoDao> membershipDirectoryInfoDaoProvider,
      Provider<OrgMembershipDao> orgMembershipDaoProvider,
      Provider<MembershipDirectoryInfoApiService> membershipDirectoryInfoApiServiceProvider,
      Provider<CommunityInfoDao> communityInfoDaoProvider,
      Provider<CommunityInfoApiService> communityInfoApiServiceProvider,
      Provider<OrgGunEventStatDao> orgGunEventStatDaoProvider,
      Provider<OrgSubscriptionDao> orgSubscriptionDaoProvider,
      Provider<UserHostOrgProfileDao> userHostOrgProfileDaoProvider,
      Provider<SPInstance> spInstanceProvider) {
    return new OrganizationRepository_Factory(organizationApiServiceProvider, userApiServiceProvider, organizationDaoProvider, rolePermissionDaoProvider, membershipDirectoryInfoDaoProvider, orgMembershipDaoProvider, membershipDirectoryInfoApiServiceProvider, communityInfoDaoProvider, communityInfoApiServiceProvider, orgGunEventStatDaoProvider, orgSubscriptionDaoProvider, userHostOrgProfileDaoProvider, spInstanceProvider);
  }

  /**
   * Lets a caller that already has all thirteen dependencies build the repository directly. The
   * arguments go through by position in the order get uses, which must match the repository
   * constructor.
   */
  public static OrganizationRepository newInstance(
      OrganizationApiService organizationApiService, UserApiService userApiService,
      OrganizationDao organizationDao, RolePermissionDao rolePermissionDao,
      MembershipDirectoryInfoDao membershipDirectoryInfoDao, OrgMembershipDao orgMembershipDao,
      MembershipDirectoryInfoApiService membershipDirectoryInfoApiService,
      CommunityInfoDao communityInfoDao, CommunityInfoApiService communityInfoApiService,
      OrgGunEventStatDao orgGunEventStatDao, OrgSubscriptionDao orgSubscriptionDao,
      UserHostOrgProfileDao userHostOrgProfileDao, SPInstance spInstance) {
    return new OrganizationRepository(organizationApiService, userApiService, organizationDao, rolePermissionDao, membershipDirectoryInfoDao, orgMembershipDao, membershipDirectoryInfoApiService, communityInfoDao, communityInfoApiService, orgGunEventStatDao, orgSubscriptionDao, userHostOrgProfileDao, spInstance);
  }
}
