/*
 * Creates FilterEventOrganizationViewModel objects whose only dependency is an
 * OrganizationRepository. get asks the stored provider for it, and newInstance passes the result
 * to the constructor.
 */
package com.sollerix.android.attendee.ui.events.filter.org;

import com.sollerix.android.attendee.repository.OrganizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterEventOrganizationViewModel_Factory implements Factory<FilterEventOrganizationViewModel> {
  private final Provider<OrganizationRepository> organizationRepositoryProvider;

  public FilterEventOrganizationViewModel_Factory(
      Provider<OrganizationRepository> organizationRepositoryProvider) {
    this.organizationRepositoryProvider = organizationRepositoryProvider;
  }

  @Override
  public FilterEventOrganizationViewModel get() {
    // The repository is taken from the provider on each get, not at construction, so a factory
    // made by create can exist before the repository can be resolved.
    return newInstance(organizationRepositoryProvider.get());
  }

  public static FilterEventOrganizationViewModel_Factory create(
      Provider<OrganizationRepository> organizationRepositoryProvider) {
    return new FilterEventOrganizationViewModel_Factory(organizationRepositoryProvider);
  }

  public static FilterEventOrganizationViewModel newInstance(
      OrganizationRepository organizationRepository) {
    return new FilterEventOrganizationViewModel(organizationRepository);
  }
}
