/*
 * Builds GroupMembersViewModel objects from a MembershipGroupRepository and a
 * CommunityGroupMemberRepository, the latter from the community subpackage. Both providers are
 * stored at construction. get() resolves the membership repository first and the community member
 * repository second, and newInstance hands them to the constructor in that same order.
 */
package com.sollerix.android.attendee.viewmodel;

import com.sollerix.android.attendee.repository.MembershipGroupRepository;
import com.sollerix.android.attendee.repository.community.CommunityGroupMemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupMembersViewModel_Factory implements Factory<GroupMembersViewModel> {
  private final Provider<MembershipGroupRepository> repositoryProvider;

  /**
   * Second dependency, matched to the second constructor parameter.
   */
  private final Provider<CommunityGroupMemberRepository> communityGroupMemberRepositoryProvider;

  public GroupMembersViewModel_Factory(Provider<MembershipGroupRepository> repositoryProvider,
      Provider<CommunityGroupMemberRepository> communityGroupMemberRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.communityGroupMemberRepositoryProvider = communityGroupMemberRepositoryProvider;
  }

  @Override
  public GroupMembersViewModel get() {
    // Both providers are queried on every call, so the factory itself caches nothing.
    return newInstance(repositoryProvider.get(), communityGroupMemberRepositoryProvider.get());
  }

  public static GroupMembersViewModel_Factory create(
      Provider<MembershipGroupRepository> repositoryProvider,
      Provider<CommunityGroupMemberRepository> communityGroupMemberRepositoryProvider) {
    return new GroupMembersViewModel_Factory(repositoryProvider, communityGroupMemberRepositoryProvider);
  }

  public static GroupMembersViewModel newInstance(MembershipGroupRepository repository,
      CommunityGroupMemberRepository communityGroupMemberRepository) {
    return new GroupMembersViewModel(repository, communityGroupMemberRepository);
  }
}
