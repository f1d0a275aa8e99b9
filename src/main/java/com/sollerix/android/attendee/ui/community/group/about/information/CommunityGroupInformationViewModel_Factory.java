/*
 * Builds CommunityGroupInformationViewModel objects from a community-group repository provider and
 * a role-permission repository provider. get() reads both and calls newInstance, which runs the
 * constructor with them.
 */
package com.sollerix.android.attendee.ui.community.group.about.information;

import com.sollerix.android.attendee.repository.RolePermissionRepository;
import com.sollerix.android.attendee.repository.community.CommunityGroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityGroupInformationViewModel_Factory implements Factory<CommunityGroupInformationViewModel> {
  private final Provider<CommunityGroupRepository> communityGroupRepositoryProvider;

  private final Provider<RolePermissionRepository> rolePermissionRepositoryProvider;

  public CommunityGroupInformationViewModel_Factory(
      Provider<CommunityGroupRepository> communityGroupRepositoryProvider,
      Provider<RolePermissionRepository> rolePermissionRepositoryProvider) {
    this.communityGroupRepositoryProvider = communityGroupRepositoryProvider;
    this.rolePermissionRepositoryProvider = rolePermissionRepositoryProvider;
  }

  @Override
  public CommunityGroupInformationViewModel get() {
    return newInstance(communityGroupRepositoryProvider.get(), rolePermissionRepositoryProvider.get());
  }

  /**
   * Stores the providers without calling them, so creating the factory builds no repository.
   */
  public static CommunityGroupInformationViewModel_Factory create(
      Provider<CommunityGroupRepository> communityGroupRepositoryProvider,
      Provider<RolePermissionRepository> rolePermissionRepositoryProvider) {
    return new CommunityGroupInformationViewModel_Factory(communityGroupRepositoryProvider, rolePermissionRepositoryProvider);
  }

  /**
   * Usable without providers. Parameters follow the constructor's order, with the group repository
   * first.
   */
  public static CommunityGroupInformationViewModel newInstance(
      CommunityGroupRepository communityGroupRepository,
      RolePermissionRepository rolePermissionRepository) {
    return new CommunityGroupInformationViewModel(communityGroupRepository, rolePermissionRepository);
  }
}
