/*
 * Builds a MainActivityViewModel from nine dependencies by implementing Dagger's Factory
 * interface. The constructor, or the static create method, stores one javax.inject.Provider per
 * dependency. Each get call pulls one value from every provider and hands them to newInstance,
 * which calls the view model constructor. The factory holds only the stored providers, so every
 * get call yields a new MainActivityViewModel object. newInstance can also be called directly with
 * ready values when no providers are at hand.
 */
package com.sollerix.android.attendee.viewmodel;

import com.sollerix.android.attendee.repository.BusinessFunctionRepository;
import com.sollerix.android.attendee.repository.BusinessRoleRepository;
import com.sollerix.android.attendee.repository.IndustryRepository;
import com.sollerix.android.attendee.repository.LanguageRepository;
import com.sollerix.android.attendee.repository.MainRepository;
import com.sollerix.android.attendee.repository.OrganizationRepository;
import com.sollerix.android.attendee.repository.RolePermissionRepository;
import com.sollerix.android.attendee.repository.UserSettingsRepository;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  /**
   * Providers are held instead of resolved values, so nothing is fetched until get runs. The
   * providers decide whether repeated get calls see the same repository object or new ones.
   */
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<BusinessFunctionRepository> businessFunctionRepositoryProvider;

  private final Provider<BusinessRoleRepository> businessRoleRepositoryProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<IndustryRepository> industryRepositoryProvider;

  private final Provider<OrganizationRepository> organizationRepositoryProvider;

  private final Provider<RolePermissionRepository> rolePermissionRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  /**
   * Supplies the SPInstance that newInstance receives as its last argument, named utils there.
   */
  private final Provider<SPInstance> utilsProvider;

  /**
   * Stores the providers without checking them. A null provider is accepted here and fails with a
   * NullPointerException only when get dereferences it.
   */
  public MainActivityViewModel_Factory(
      Provider<MainRepository> repositoryProvider,
      Provider<BusinessFunctionRepository> businessFunctionRepositoryProvider,
      Provider<BusinessRoleRepository> businessRoleRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<IndustryRepository> industryRepositoryProvider,
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<RolePermissionRepository> rolePermissionRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<SPInstance> utilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.businessFunctionRepositoryProvider = businessFunctionRepositoryProvider;
    this.businessRoleRepositoryProvider = businessRoleRepositoryProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.industryRepositoryProvider = industryRepositoryProvider;
    this.organizationRepositoryProvider = organizationRepositoryProvider;
    this.rolePermissionRepositoryProvider = rolePermissionRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in this order:
    // main, business function, business role, user settings, industry, organization, role
    // permission, language, then SPInstance. If any of them throws, the later ones are not queried
    // and no view model is built.
    return newInstance(repositoryProvider.get(), businessFunctionRepositoryProvider.get(), businessRoleRepositoryProvider.get(), userSettingsRepositoryProvider.get(), industryRepositoryProvider.get(), organizationRepositoryProvider.get(), rolePermissionRepositoryProvider.get(), languageRepositoryProvider.get(), utilsProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same nine providers in the same order and
   * doing no checks of its own.
   */
  public static MainActivityViewModel_Factory create(
      Provider<MainRepository> repositoryProvider,
      Provider<BusinessFunctionRepository> businessFunctionRepositoryProvider,
      Provider<BusinessRoleRepository> businessRoleRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<IndustryRepository> industryRepositoryProvider,
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<RolePermissionRepository> rolePermissionRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<SPInstance> utilsProvider) {
    return new MainActivityViewModel_Factory(repositoryProvider, businessFunctionRepositoryProvider, businessRoleRepositoryProvider, userSettingsRepositoryProvider, industryRepositoryProvider, organizationRepositoryProvider, rolePermissionRepositoryProvider, languageRepositoryProvider, utilsProvider);
  }

  /**
   * Takes already resolved values in the same order that get uses and forwards them unchanged to
   * the MainActivityViewModel constructor.
   */
  public static MainActivityViewModel newInstance(MainRepository repository,
      BusinessFunctionRepository businessFunctionRepository,
      BusinessRoleRepository businessRoleRepository,
      UserSettingsRepository userSettingsRepository,
      IndustryRepository industryRepository,
      OrganizationRepository organizationRepository,
      RolePermissionRepository rolePermissionRepository,
      LanguageRepository languageRepository, SPInstance utils) {
    return new MainActivityViewModel(repository, businessFunctionRepository, businessRoleRepository, userSettingsRepository, industryRepository, organizationRepository, rolePermissionRepository, languageRepository, utils);
  }
}
