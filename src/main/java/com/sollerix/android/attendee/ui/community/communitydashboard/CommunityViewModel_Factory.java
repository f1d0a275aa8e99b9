/*
 * Builds CommunityViewModel instances from three repositories. get pulls one value from each
 * stored provider and passes them to newInstance, which calls the constructor with the community,
 * organization and role-permission repositories in that order. newInstance can also be called
 * directly with ready repositories. Because get constructs a new view model on every call, each
 * call yields a separate object, while whether the repositories are shared depends on their
 * providers.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard;

import com.sollerix.android.attendee.repository.OrganizationRepository;
import com.sollerix.android.attendee.repository.RolePermissionRepository;
import com.sollerix.android.attendee.repository.community.CommunityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityViewModel_Factory implements Factory<CommunityViewModel> {
  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<OrganizationRepository> organizationRepositoryProvider;

  private final Provider<RolePermissionRepository> rolePermissionRepositoryProvider;

  /**
   * Only stores the providers, and no repository is obtained until get runs.
   */
  public CommunityViewModel_Factory(Provider<CommunityRepository> communityRepositoryProvider,
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<RolePermissionRepository> rolePermissionRepositoryProvider) {
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.organizationRepositoryProvider = organizationRepositoryProvider;
    this.rolePermissionRepositoryProvider = rolePermissionRepositoryProvider;
  }

  @Override
  public CommunityViewModel get() {
    // The arguments are fetched left to right, so the community repository is requested first.
    // Their order must match newInstance's parameter list.
    return newInstance(communityRepositoryProvider.get(), organizationRepositoryProvider.get(), rolePermissionRepositoryProvider.get());
  }

  public static CommunityViewModel_Factory create(
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<RolePermissionRepository> rolePermissionRepositoryProvider) {
    return new CommunityViewModel_Factory(communityRepositoryProvider, organizationRepositoryProvider, rolePermissionRepositoryProvider);
  }

  /**
   * A direct constructor call: the repositories are passed through unchanged, so a null input
   * reaches the view model as is.
   */
  public static CommunityViewModel newInstance(CommunityRepository communityRepository,
      OrganizationRepository organizationRepository,
      RolePermissionRepository rolePermissionRepository) {
    return new CommunityViewModel(communityRepository, organizationRepository, rolePermissionRepository);
  }
}
