package com.sollerix.android.attendee.ui.organization.memberships.list;

import com.sollerix.android.attendee.repository.OrganizationRepository;

import dagger.a.d_2;

import javax.a.a_2;

/**
 * Builds an OrganizationMembershipListViewModel that needs only the organization repository.
 */
public final class OrganizationMembershipListViewModel_Factory implements d_2<OrganizationMembershipListViewModel> {
  private final a_2<OrganizationRepository> organizationRepositoryProvider;

  public OrganizationMembershipListViewModel_Factory(
      a_2<OrganizationRepository> organizationRepositoryProvider) {
    this.organizationRepositoryProvider = organizationRepositoryProvider;
  }

  @Override
  public OrganizationMembershipListViewModel get() {
    // The repository is fetched per call, so the view model gets what the provider hands out at
    // that moment.
    return newInstance(organizationRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the provider without calling it.
   */
  public static OrganizationMembershipListViewModel_Factory create(
      a_2<OrganizationRepository> organizationRepositoryProvider) {
    return new OrganizationMembershipListViewModel_Factory(organizationRepositoryProvider);
  }

  /**
   * Builds the view model straight from a ready repository, skipping the provider.
   */
  public static OrganizationMembershipListViewModel newInstance(
      OrganizationRepository organizationRepository) {
    return new OrganizationMembershipListViewModel(organizationRepository);
  }
}
