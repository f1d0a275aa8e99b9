/*
 * Builds CommunityMembersViewModel instances. get() asks the stored provider for a
 * CommunityMemberRepository and passes it to newInstance, which calls the constructor directly.
 * create wraps a provider in a new factory, and newInstance can also be called alone when a
 * repository is already at hand.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.members;

import com.sollerix.android.attendee.repository.community.CommunityMemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityMembersViewModel_Factory implements Factory<CommunityMembersViewModel> {
  private final Provider<CommunityMemberRepository> repositoryProvider;

  public CommunityMembersViewModel_Factory(
      Provider<CommunityMemberRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommunityMembersViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CommunityMembersViewModel_Factory create(
      Provider<CommunityMemberRepository> repositoryProvider) {
    return new CommunityMembersViewModel_Factory(repositoryProvider);
  }

  public static CommunityMembersViewModel newInstance(CommunityMemberRepository repository) {
    return new CommunityMembersViewModel(repository);
  }
}
