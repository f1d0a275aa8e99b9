/*
 * Creates FilterEventsViewModel objects from a single OrganizationRepository provider. The
 * constructor and create only keep the provider. get resolves the repository and forwards it to
 * newInstance, which calls the view model's constructor, so each get returns a new view model.
 */
package com.sollerix.android.attendee.ui.events.filter;

import com.sollerix.android.attendee.repository.OrganizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterEventsViewModel_Factory implements Factory<FilterEventsViewModel> {
  private final Provider<OrganizationRepository> organizationRepositoryProvider;

  public FilterEventsViewModel_Factory(
      Provider<OrganizationRepository> organizationRepositoryProvider) {
    this.organizationRepositoryProvider = organizationRepositoryProvider;
  }

  @Override
  public FilterEventsViewModel get() {
    return newInstance(organizationRepositoryProvider.get());
  }

  public static FilterEventsViewModel_Factory create(
      Provider<OrganizationRepository> organizationRepositoryProvider) {
    return new FilterEventsViewModel_Factory(organizationRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model directly, with no provider
   * involved.
   */
  public static FilterEventsViewModel newInstance(OrganizationRepository organizationRepository) {
    return new FilterEventsViewModel(organizationRepository);
  }
}
