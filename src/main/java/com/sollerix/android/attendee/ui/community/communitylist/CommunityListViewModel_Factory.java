/*
 * Produces CommunityListViewModel instances backed by a CommunityRepository. get() resolves the
 * repository from the stored provider and passes it to newInstance, which runs the constructor.
 * create wraps a provider in a factory, and newInstance serves callers that already hold a
 * repository and need no provider.
 */
package com.sollerix.android.attendee.ui.community.communitylist;

import com.sollerix.android.attendee.repository.community.CommunityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityListViewModel_Factory implements Factory<CommunityListViewModel> {
  private final Provider<CommunityRepository> communityRepositoryProvider;

  public CommunityListViewModel_Factory(
      Provider<CommunityRepository> communityRepositoryProvider) {
    this.communityRepositoryProvider = communityRepositoryProvider;
  }

  @Override
  public CommunityListViewModel get() {
    return newInstance(communityRepositoryProvider.get());
  }

  public static CommunityListViewModel_Factory create(
      Provider<CommunityRepository> communityRepositoryProvider) {
    return new CommunityListViewModel_Factory(communityRepositoryProvider);
  }

  public static CommunityListViewModel newInstance(CommunityRepository communityRepository) {
    return new CommunityListViewModel(communityRepository);
  }
}
