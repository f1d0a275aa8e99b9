/*
 * Creates SharedCommunityViewModel objects from a CommunityRepository. get asks the stored
 * provider for a repository on each call and hands it to newInstance, which constructs a new view
 * model every time. create and the constructor only store the provider.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard;

import com.sollerix.android.attendee.repository.community.CommunityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedCommunityViewModel_Factory implements Factory<SharedCommunityViewModel> {
  private final Provider<CommunityRepository> communityRepositoryProvider;

  public SharedCommunityViewModel_Factory(Provider<CommunityRepository> communityRepositoryProvider) {
    this.communityRepositoryProvider = communityRepositoryProvider;
  }

  @Override
  public SharedCommunityViewModel get() {
    return newInstance(communityRepositoryProvider.get());
  }

  public static SharedCommunityViewModel_Factory create(
      Provider<CommunityRepository> communityRepositoryProvider) {
    return new SharedCommunityViewModel_Factory(communityRepositoryProvider);
  }

  /**
   * Static, so it works without a factory instance. Any repository given, including null, goes
   * straight to the constructor.
   */
  public static SharedCommunityViewModel newInstance(CommunityRepository communityRepository) {
    return new SharedCommunityViewModel(communityRepository);
  }
}
