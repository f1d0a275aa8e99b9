package com.sollerix.android.attendee.ui.organization.list;

import com.sollerix.android.attendee.repository.OrganizationRepository;
import com.sollerix.android.attendee.repository.RolePermissionRepository;
import com.sollerix.android.attendee.repository.UserSettingsRepository;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.a.d_2;

import javax.a.a_2;

/**
 * Builds an OrganizationListViewModel, asking each provider for a value every time get is called.
 */
public final class OrganizationListViewModel_Factory implements d_2<OrganizationListViewModel> {
  private final a_2<OrganizationRepository> organizationRepositoryProvider;

  private final a_2<RolePermissionRepository> rolePermissionRepositoryProvider;

  private final a_2<UserSettingsRepository> userSettingsRepositoryProvider;

  private final a_2<SPInstance> spInstanceProvider;

  public OrganizationListViewModel_Factory(
      a_2<OrganizationRepository> organizationRepositoryProvider,
      a_2<RolePermissionRepository> rolePermissionRepositoryProvider,
      a_2<UserSettingsRepository> userSettingsRepositoryProvider,
      a_2<SPInstance> spInstanceProvider) {
    this.organizationRepositoryProvider = organizationRepositoryProvider;
    this.rolePermissionRepositoryProvider = rolePermissionRepositoryProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  @Override
  public OrganizationListViewModel get() {
    // Provider values are fetched at call time, not held, so each view model gets whatever the
    // providers hand out at that moment.
    return newInstance(organizationRepositoryProvider.get(), rolePermissionRepositoryProvider.get(), userSettingsRepositoryProvider.get(), spInstanceProvider.get());
  }

  /**
   * Static entry point that wraps the four providers without calling any of them yet.
   */
  public static OrganizationListViewModel_Factory create(
      a_2<OrganizationRepository> organizationRepositoryProvider,
      a_2<RolePermissionRepository> rolePermissionRepositoryProvider,
      a_2<UserSettingsRepository> userSettingsRepositoryProvider,
      a_2<SPInstance> spInstanceProvider) {
    return new OrganizationListViewModel_Factory(organizationRepositoryProvider, rolePermissionRepositoryProvider, userSettingsRepositoryProvider, spInstanceProvider);
  }

  /**
   * Builds the view model straight from ready values, skipping the providers.
   */
  public static OrganizationListViewModel newInstance(
      OrganizationRepository organizationRepository,
      RolePermissionRepository rolePermissionRepository,
      UserSettingsRepository userSettingsRepository,
      SPInstance spInstance) {
    return new OrganizationListViewModel(organizationRepository, rolePermissionRepository, userSettingsRepository, spInstance);
  }
}
