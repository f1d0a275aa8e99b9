/*
 * Creates MyOrgListViewModel objects from four dependencies: organization, role-permission and
 * user-settings repositories, plus an SPInstance. The factory stores only providers, so nothing is
 * resolved until get() runs. get() then pulls one instance from each provider and forwards all
 * four to newInstance, which invokes the constructor. create is a static shortcut that returns the
 * same result as the constructor.
 */
package com.sollerix.android.attendee.ui.me;

import com.sollerix.android.attendee.repository.OrganizationRepository;
import com.sollerix.android.attendee.repository.RolePermissionRepository;
import com.sollerix.android.attendee.repository.UserSettingsRepository;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrgListViewModel_Factory implements Factory<MyOrgListViewModel> {
  private final Provider<OrganizationRepository> organizationRepositoryProvider;

  private final Provider<RolePermissionRepository> rolePermissionRepositoryProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<SPInstance> spInstanceProvider;

  /**
   * Only stores the four providers. None of them is queried here, so building the factory never
   * triggers creation of a repository.
   */
  public MyOrgListViewModel_Factory(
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
  public MyOrgListViewModel get() {
    // The providers are resolved left to right, in constructor-argument order. A new view model
    // comes back on every call, but whether the four dependencies are shared between view models
    // depends on each provider's own scope.
    return newInstance(organizationRepositoryProvider.get(), rolePermissionRepositoryProvider.get(), userSettingsRepositoryProvider.get(), spInstanceProvider.get());
  }

  public static MyOrgListViewModel_Factory create(
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<RolePermissionRepository> rolePermissionRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    return new MyOrgListViewModel_Factory(organizationRepositoryProvider, rolePermissionRepositoryProvider, userSettingsRepositoryProvider, spInstanceProvider);
  }

  /**
   * Takes ready-made dependencies, so a caller that already holds all four can build the view
   * model without going through providers.
   */
  public static MyOrgListViewModel newInstance(OrganizationRepository organizationRepository,
      RolePermissionRepository rolePermissionRepository,
      UserSettingsRepository userSettingsRepository, SPInstance spInstance) {
    return new MyOrgListViewModel(organizationRepository, rolePermissionRepository, userSettingsRepository, spInstance);
  }
}
