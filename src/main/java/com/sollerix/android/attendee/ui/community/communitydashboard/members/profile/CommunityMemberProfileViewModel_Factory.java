/*
 * Creates CommunityMemberProfileViewModel objects from three repositories: community members,
 * organizations and the membership directory. get() resolves each stored provider once, in the
 * order the constructor lists them, and passes the results to newInstance. create builds a factory
 * from the three providers, and newInstance is the only place the constructor is called, so its
 * argument order must match.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.members.profile;

import com.sollerix.android.attendee.repository.OrganizationRepository;
import com.sollerix.android.attendee.repository.community.CommunityMemberRepository;
import com.sollerix.android.attendee.repository.membershipdirectory.MembershipDirectoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityMemberProfileViewModel_Factory implements Factory<CommunityMemberProfileViewModel> {
  private final Provider<CommunityMemberRepository> communityMemberRepositoryProvider;

  private final Provider<OrganizationRepository> organizationRepositoryProvider;

  private final Provider<MembershipDirectoryRepository> membershipDirectoryRepositoryProvider;

  public CommunityMemberProfileViewModel_Factory(
      Provider<CommunityMemberRepository> communityMemberRepositoryProvider,
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<MembershipDirectoryRepository> membershipDirectoryRepositoryProvider) {
    this.communityMemberRepositoryProvider = communityMemberRepositoryProvider;
    this.organizationRepositoryProvider = organizationRepositoryProvider;
    this.membershipDirectoryRepositoryProvider = membershipDirectoryRepositoryProvider;
  }

  @Override
  public CommunityMemberProfileViewModel get() {
    // Each call to get() produces a new view model. Whether the repositories are shared across
    // view models depends on how their providers are scoped.
    return newInstance(communityMemberRepositoryProvider.get(), organizationRepositoryProvider.get(), membershipDirectoryRepositoryProvider.get());
  }

  public static CommunityMemberProfileViewModel_Factory create(
      Provider<CommunityMemberRepository> communityMemberRepositoryProvider,
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<MembershipDirectoryRepository> membershipDirectoryRepositoryProvider) {
    return new CommunityMemberProfileViewModel_Factory(communityMemberRepositoryProvider, organizationRepositoryProvider, membershipDirectoryRepositoryProvider);
  }

  /**
   * Parameter order mirrors the constructor. If the constructor's parameter list changes, this
   * method and get() must change with it.
   */
  public static CommunityMemberProfileViewModel newInstance(
      CommunityMemberRepository communityMemberRepository,
      OrganizationRepository organizationRepository,
      MembershipDirectoryRepository membershipDirectoryRepository) {
    return new CommunityMemberProfileViewModel(communityMemberRepository, organizationRepository, membershipDirectoryRepository);
  }
}
