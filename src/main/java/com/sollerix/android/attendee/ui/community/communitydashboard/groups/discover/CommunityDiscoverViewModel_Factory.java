/*
 * Builds CommunityDiscoverViewModel instances: get pulls a CommunityGroupRepository from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.groups.discover;

import com.sollerix.android.attendee.repository.community.CommunityGroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunityDiscoverViewModel_Factory implements Factory<CommunityDiscoverViewModel> {
  private final Provider<CommunityGroupRepository> repositoryProvider;

  public CommunityDiscoverViewModel_Factory(Provider<CommunityGroupRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommunityDiscoverViewModel get() {
    // The repository is fetched on every get call, not once at construction, so each view model
    // receives whatever the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static CommunityDiscoverViewModel_Factory create(
      Provider<CommunityGroupRepository> repositoryProvider) {
    return new CommunityDiscoverViewModel_Factory(repositoryProvider);
  }

  public static CommunityDiscoverViewModel newInstance(CommunityGroupRepository repository) {
    return new CommunityDiscoverViewModel(repository);
  }
}
