/*
 * Builds SelectOrganizationViewModel instances from five dependencies: organization,
 * role-permission, community and user-settings repositories plus an SPInstance. It follows the
 * same pattern as the organization list view model's factory, with the community repository added
 * in third position of every parameter list. The constructor and create only store the providers.
 * get pulls a value from each provider on every call and passes them to newInstance.
 */
package com.sollerix.android.attendee.ui.organization.select;

import com.sollerix.android.attendee.repository.OrganizationRepository;
import com.sollerix.android.attendee.repository.RolePermissionRepository;
import com.sollerix.android.attendee.repository.UserSettingsRepository;
import com.sollerix.android.attendee.repository.community.CommunityRepository;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectOrganizationViewModel_Factory implements Factory<SelectOrganizationViewModel> {
  private final Provider<OrganizationRepository> organizationRepositoryProvider;

  private final Provider<RolePermissionRepository> rolePermissionRepositoryProvider;

  /**
   * The community repository sits between the role-permission and user-settings providers in the
   * constructor, create, get and newInstance. A new dependency has to be added at the same
   * position in all four.
   */
  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public SelectOrganizationViewModel_Factory(
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<RolePermissionRepository> rolePermissionRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    this.organizationRepositoryProvider = organizationRepositoryProvider;
    this.rolePermissionRepositoryProvider = rolePermissionRepositoryProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  @Override
  public SelectOrganizationViewModel get() {
    // Java evaluates these arguments left to right, so if one provider throws, the providers after
    // it are not called and no view model is built.
    return newInstance(organizationRepositoryProvider.get(), rolePermissionRepositoryProvider.get(), communityRepositoryProvider.get(), userSettingsRepositoryProvider.get(), spInstanceProvider.get());
  }

  public static SelectOrganizationViewModel_Factory create(
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<RolePermissionRepository> rolePermissionRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    return new SelectOrganizationViewModel_Factory(organizationRepositoryProvider, rolePermissionRepositoryProvider, communityRepositoryProvider, userSettingsRepositoryProvider, spInstanceProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies in the same order as the
   * constructor, without touching any provider.
   */
  public static SelectOrganizationViewModel newInstance(
      OrganizationRepository organizationRepository,
      RolePermissionRepository rolePermissionRepository, CommunityRepository communityRepository,
      UserSettingsRepository userSettingsRepository, SPInstance spInstance) {
    return new SelectOrganizationViewModel(organizationRepository, rolePermissionRepository, communityRepository, userSettingsRepository, spInstance);
  }
}
