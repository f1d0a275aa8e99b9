/*
 * Supplies OrganizationSubscriptionListViewModel instances. create and the constructor only keep
 * the OrganizationRepository provider and resolve nothing. get resolves the provider and passes
 * the repository to newInstance, which calls the view model constructor.
 */
package com.sollerix.android.attendee.ui.organization.subscriptions.list;

import com.sollerix.android.attendee.repository.OrganizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganizationSubscriptionListViewModel_Factory implements Factory<OrganizationSubscriptionListViewModel> {
  private final Provider<OrganizationRepository> organizationRepositoryProvider;

  public OrganizationSubscriptionListViewModel_Factory(
      Provider<OrganizationRepository> organizationRepositoryProvider) {
    this.organizationRepositoryProvider = organizationRepositoryProvider;
  }

  @Override
  public OrganizationSubscriptionListViewModel get() {
    // Each get call builds a new view model, because this factory keeps no instance of it.
    return newInstance(organizationRepositoryProvider.get());
  }

  public static OrganizationSubscriptionListViewModel_Factory create(
      Provider<OrganizationRepository> organizationRepositoryProvider) {
    return new OrganizationSubscriptionListViewModel_Factory(organizationRepositoryProvider);
  }

  /**
   * Builds the view model straight from a repository that is already resolved, with no provider
   * involved.
   */
  public static OrganizationSubscriptionListViewModel newInstance(
      OrganizationRepository organizationRepository) {
    return new OrganizationSubscriptionListViewModel(organizationRepository);
  }
}
