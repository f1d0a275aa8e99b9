/*
 * Builds OrganizationListViewModel instances from four dependencies: an organization repository, a
 * role-permission repository, a user-settings repository and an SPInstance. The providers are
 * stored at construction and nothing is resolved until get runs. get resolves every provider on
 * each call and passes the results to newInstance, which is where the constructor is called. The
 * argument order in get, newInstance and the view model constructor must stay in step, because
 * each position has its own type and a mismatch would not compile.
 */
package com.sollerix.android.attendee.ui.organization.list;

import com.sollerix.android.attendee.repository.OrganizationRepository;
import com.sollerix.android.attendee.repository.RolePermissionRepository;
import com.sollerix.android.attendee.repository.UserSettingsRepository;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganizationListViewModel_Factory implements Factory<OrganizationListViewModel> {
  private final Provider<OrganizationRepository> organizationRepositoryProvider;

  private final Provider<RolePermissionRepository> rolePermissionRepositoryProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public OrganizationListViewModel_Factory(
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<RolePermissionRepository> rolePermissionRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    this.organizationRepositoryProvider = organizationRepositoryProvider;
    this.rolePermissionRepositoryProvider = rolePermissionRepositoryProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  @Override
  public OrganizationListViewModel get() {
    // Each call asks all four providers again, so whether two view models share a repository
    // depends on how those providers are bound, not on this class.
    return newInstance(organizationRepositoryProvider.get(), rolePermissionRepositoryProvider.get(), userSettingsRepositoryProvider.get(), spInstanceProvider.get());
  }

  public static OrganizationListViewModel_Factory create(
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<RolePermissionRepository> rolePermissionRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    return new OrganizationListViewModel_Factory(organizationRepositoryProvider, rolePermissionRepositoryProvider, userSettingsRepositoryProvider, spInstanceProvider);
  }

  /**
   * Builds the view model from dependencies the caller already holds, with no providers involved;
   * get routes through here so construction happens in one place.
   */
  public static OrganizationListViewModel newInstance(
      OrganizationRepository organizationRepository,
      RolePermissionRepository rolePermissionRepository,
      UserSettingsRepository userSettingsRepository,
      SPInstance spInstance) {
    return new OrganizationListViewModel(organizationRepository, rolePermissionRepository, userSettingsRepository, spInstance);
  }
}
