/*
 * Creates CommunityGroupViewModel objects from three providers: the community repository, the
 * community-group repository and the role-permission repository. get() reads each provider and
 * passes the three values to newInstance, which calls the view model's constructor with them in
 * that same order.
 */
package com.sollerix.android.attendee.ui.community.group;

import com.sollerix.android.attendee.repository.RolePermissionRepository;
import com.sollerix.android.attendee.repository.community.CommunityGroupRepository;
import com.sollerix.android.attendee.repository.community.CommunityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityGroupViewModel_Factory implements Factory<CommunityGroupViewModel> {
  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<CommunityGroupRepository> communityGroupRepositoryProvider;

  private final Provider<RolePermissionRepository> rolePermissionRepositoryProvider;

  public CommunityGroupViewModel_Factory(Provider<CommunityRepository> communityRepositoryProvider,
      Provider<CommunityGroupRepository> communityGroupRepositoryProvider,
      Provider<RolePermissionRepository> rolePermissionRepositoryProvider) {
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.communityGroupRepositoryProvider = communityGroupRepositoryProvider;
    this.rolePermissionRepositoryProvider = rolePermissionRepositoryProvider;
  }

  @Override
  public CommunityGroupViewModel get() {
    return newInstance(communityRepositoryProvider.get(), communityGroupRepositoryProvider.get(), rolePermissionRepositoryProvider.get());
  }

  /**
   * Wraps the constructor only. The providers are kept, not invoked, so building the factory
   * creates no repository.
   */
  public static CommunityGroupViewModel_Factory create(
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<CommunityGroupRepository> communityGroupRepositoryProvider,
      Provider<RolePermissionRepository> rolePermissionRepositoryProvider) {
    return new CommunityGroupViewModel_Factory(communityRepositoryProvider, communityGroupRepositoryProvider, rolePermissionRepositoryProvider);
  }

  /**
   * Lets code that already holds the repositories build the view model without providers. The
   * parameter order must match the constructor's.
   */
  public static CommunityGroupViewModel newInstance(CommunityRepository communityRepository,
      CommunityGroupRepository communityGroupRepository,
      RolePermissionRepository rolePermissionRepository) {
    return new CommunityGroupViewModel(communityRepository, communityGroupRepository, rolePermissionRepository);
  }
}
