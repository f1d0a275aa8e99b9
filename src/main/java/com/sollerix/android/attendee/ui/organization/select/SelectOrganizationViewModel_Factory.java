package com.sollerix.android.attendee.ui.organization.select;

import com.sollerix.android.attendee.repository.OrganizationRepository;
import com.sollerix.android.attendee.repository.RolePermissionRepository;
import com.sollerix.android.attendee.repository.UserSettingsRepository;
import com.sollerix.android.attendee.repository.community.CommunityRepository;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.a.d_2;

import javax.a.a_2;

/**
 * Builds a SelectOrganizationViewModel from five providers, asking each for a value on every get
 * call.
 */
public final class SelectOrganizationViewModel_Factory implements d_2<SelectOrganizationViewModel> {
  private final a_2<OrganizationRepository> organizationRepositoryProvider;

  private final a_2<RolePermissionRepository> rolePermissionRepositoryProvider;

  private final a_2<CommunityRepository> communityRepositoryProvider;

  private final a_2<UserSettingsRepository> userSettingsRepositoryProvider;

  private final a_2<SPInstance> spInstanceProvider;

  public SelectOrganizationViewModel_Factory(
      a_2<OrganizationRepository> organizationRepositoryProvider,
      a_2<RolePermissionRepository> rolePermissionRepositoryProvider,
      a_2<CommunityRepository> communityRepositoryProvider,
      a_2<UserSettingsRepository> userSettingsRepositoryProvider,
      a_2<SPInstance> spInstanceProvider) {
    this.organizationRepositoryProvider = organizationRepositoryProvider;
    this.rolePermissionRepositoryProvider = rolePermissionRepositoryProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  @Override
  public SelectOrganizationViewModel get() {
    // The argument order must match the constructor: organization, role permission, community,
    // user settings, SPInstance.
    return newInstance(organizationRepositoryProvider.get(), rolePermissionRepositoryProvider.get(), communityRepositoryProvider.get(), userSettingsRepositoryProvider.get(), spInstanceProvider.get());
  }

  /**
   * Static entry point that stores the providers without calling any of them.
   */
  public static SelectOrganizationViewModel_Factory create(
      a_2<OrganizationRepository> organizationRepositoryProvider,
      a_2<RolePermissionRepository> rolePermissionRepositoryProvider,
      a_2<CommunityRepository> communityRepositoryProvider,
      a_2<UserSettingsRepository> userSettingsRepositoryProvider,
      a_2<SPInstance> spInstanceProvider) {
    return new SelectOrganizationViewModel_Factory(organizationRepositoryProvider, rolePermissionRepositoryProvider, communityRepositoryProvider, userSettingsRepositoryProvider, spInstanceProvider);
  }

  /**
   * Builds the view model straight from ready values, skipping the providers.
   */
  public static SelectOrganizationViewModel newInstance(
      OrganizationRepository organizationRepository,
      RolePermissionRepository rolePermissionRepository, CommunityRepository communityRepository,
      UserSettingsRepository userSettingsRepository, SPInstance spInstance) {
    return new SelectOrganizationViewModel(organizationRepository, rolePermissionRepository, communityRepository, userSettingsRepository, spInstance);
  }
}
