/*
 * Creates DiscoverGroupListViewModel objects from a CommunityGroupRepository provider: get
 * resolves the repository and newInstance runs the constructor.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.groups.discover.list;

import com.sollerix.android.attendee.repository.community.CommunityGroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoverGroupListViewModel_Factory implements Factory<DiscoverGroupListViewModel> {
  private final Provider<CommunityGroupRepository> repositoryProvider;

  public DiscoverGroupListViewModel_Factory(Provider<CommunityGroupRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DiscoverGroupListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static DiscoverGroupListViewModel_Factory create(
      Provider<CommunityGroupRepository> repositoryProvider) {
    return new DiscoverGroupListViewModel_Factory(repositoryProvider);
  }

  // Lets callers that already hold a repository build the view model directly, without the
  // provider; get also goes through here, so both paths share one constructor call.
  public static DiscoverGroupListViewModel newInstance(CommunityGroupRepository repository) {
    return new DiscoverGroupListViewModel(repository);
  }
}
