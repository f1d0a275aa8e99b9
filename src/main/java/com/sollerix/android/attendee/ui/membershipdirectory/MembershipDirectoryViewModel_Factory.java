/*
 * Creates MembershipDirectoryViewModel objects backed by an OrganizationRepository. The factory
 * keeps a provider and resolves it only inside get(), then passes the repository to newInstance,
 * which calls the constructor. create and the constructor give the same result, and newInstance
 * lets callers supply a repository directly.
 */
package com.sollerix.android.attendee.ui.membershipdirectory;

import com.sollerix.android.attendee.repository.OrganizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipDirectoryViewModel_Factory implements Factory<MembershipDirectoryViewModel> {
  private final Provider<OrganizationRepository> organizationRepositoryProvider;

  public MembershipDirectoryViewModel_Factory(
      Provider<OrganizationRepository> organizationRepositoryProvider) {
    this.organizationRepositoryProvider = organizationRepositoryProvider;
  }

  @Override
  public MembershipDirectoryViewModel get() {
    // Each call resolves the repository anew and builds a separate view model, so the view models
    // never share state through this factory itself.
    return newInstance(organizationRepositoryProvider.get());
  }

  public static MembershipDirectoryViewModel_Factory create(
      Provider<OrganizationRepository> organizationRepositoryProvider) {
    return new MembershipDirectoryViewModel_Factory(organizationRepositoryProvider);
  }

  public static MembershipDirectoryViewModel newInstance(
      OrganizationRepository organizationRepository) {
    return new MembershipDirectoryViewModel(organizationRepository);
  }
}
