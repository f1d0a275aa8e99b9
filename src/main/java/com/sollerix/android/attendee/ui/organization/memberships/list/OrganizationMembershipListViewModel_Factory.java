/*
 * Builds OrganizationMembershipListViewModel instances from a single OrganizationRepository
 * provider. The constructor and create only store that provider. get resolves it on every call and
 * passes the repository to newInstance, which calls the view model constructor.
 */
package com.sollerix.android.attendee.ui.organization.memberships.list;

import com.sollerix.android.attendee.repository.OrganizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganizationMembershipListViewModel_Factory implements Factory<OrganizationMembershipListViewModel> {
  private final Provider<OrganizationRepository> organizationRepositoryProvider;

  public OrganizationMembershipListViewModel_Factory(
      Provider<OrganizationRepository> organizationRepositoryProvider) {
    this.organizationRepositoryProvider = organizationRepositoryProvider;
  }

  @Override
  public OrganizationMembershipListViewModel get() {
    return newInstance(organizationRepositoryProvider.get());
  }

  public static OrganizationMembershipListViewModel_Factory create(
      Provider<OrganizationRepository> organizationRepositoryProvider) {
    return new OrganizationMembershipListViewModel_Factory(organizationRepositoryProvider);
  }

  /**
   * Takes a repository that has already been resolved, so a view model can be built without any
   * provider.
   */
  public static OrganizationMembershipListViewModel newInstance(
      OrganizationRepository organizationRepository) {
    return new OrganizationMembershipListViewModel(organizationRepository);
  }
}
