/*
 * Builds CommunityMyGroupViewModel from two repositories, a CommunityGroupRepository and a
 * RolePermissionRepository. Both providers are stored at construction, resolved together on each
 * get, and then handed to newInstance in constructor order.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.groups.my;

import com.sollerix.android.attendee.repository.RolePermissionRepository;
import com.sollerix.android.attendee.repository.community.CommunityGroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunityMyGroupViewModel_Factory implements Factory<CommunityMyGroupViewModel> {
  private final Provider<CommunityGroupRepository> communityGroupRepositoryProvider;

  // Second constructor argument, kept as a provider so the role permission repository is not
  // requested until a view model is asked for.
  private final Provider<RolePermissionRepository> rolePermissionRepositoryProvider;

  public CommunityMyGroupViewModel_Factory(
      Provider<CommunityGroupRepository> communityGroupRepositoryProvider,
      Provider<RolePermissionRepository> rolePermissionRepositoryProvider) {
    this.communityGroupRepositoryProvider = communityGroupRepositoryProvider;
    this.rolePermissionRepositoryProvider = rolePermissionRepositoryProvider;
  }

  @Override
  public CommunityMyGroupViewModel get() {
    // Argument order must match newInstance and the view model constructor, with the group
    // repository first and role permissions second; swapping the provider fields would fail to
    // compile because the types differ.
    return newInstance(communityGroupRepositoryProvider.get(), rolePermissionRepositoryProvider.get());
  }

  public static CommunityMyGroupViewModel_Factory create(
      Provider<CommunityGroupRepository> communityGroupRepositoryProvider,
      Provider<RolePermissionRepository> rolePermissionRepositoryProvider) {
    return new CommunityMyGroupViewModel_Factory(communityGroupRepositoryProvider, rolePermissionRepositoryProvider);
  }

  public static CommunityMyGroupViewModel newInstance(
      CommunityGroupRepository communityGroupRepository,
      RolePermissionRepository rolePermissionRepository) {
    return new CommunityMyGroupViewModel(communityGroupRepository, rolePermissionRepository);
  }
}
