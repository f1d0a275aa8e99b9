/*
 * Builds CommunityMembershipDirectoryViewModel objects from an organization repository, a
 * community-member repository and a corporate-member repository. get() takes one value from each
 * stored provider and forwards them to newInstance, which calls the constructor in the same order:
 * organization, community member, corporate member. create only wraps the three providers in a new
 * factory.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.membershipdirectory;

import com.sollerix.android.attendee.repository.CorporateMemberRepository;
import com.sollerix.android.attendee.repository.OrganizationRepository;
import com.sollerix.android.attendee.repository.community.CommunityMemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityMembershipDirectoryViewModel_Factory implements Factory<CommunityMembershipDirectoryViewModel> {
  private final Provider<OrganizationRepository> organizationRepositoryProvider;

  private final Provider<CommunityMemberRepository> communityMemberRepositoryProvider;

  private final Provider<CorporateMemberRepository> corporateMemberRepositoryProvider;

  public CommunityMembershipDirectoryViewModel_Factory(
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<CommunityMemberRepository> communityMemberRepositoryProvider,
      Provider<CorporateMemberRepository> corporateMemberRepositoryProvider) {
    this.organizationRepositoryProvider = organizationRepositoryProvider;
    this.communityMemberRepositoryProvider = communityMemberRepositoryProvider;
    this.corporateMemberRepositoryProvider = corporateMemberRepositoryProvider;
  }

  @Override
  public CommunityMembershipDirectoryViewModel get() {
    // Organization comes first here, unlike the profile factory where the community-member
    // repository leads, because the order follows this view model's constructor.
    return newInstance(organizationRepositoryProvider.get(), communityMemberRepositoryProvider.get(), corporateMemberRepositoryProvider.get());
  }

  public static CommunityMembershipDirectoryViewModel_Factory create(
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<CommunityMemberRepository> communityMemberRepositoryProvider,
      Provider<CorporateMemberRepository> corporateMemberRepositoryProvider) {
    return new CommunityMembershipDirectoryViewModel_Factory(organizationRepositoryProvider, communityMemberRepositoryProvider, corporateMemberRepositoryProvider);
  }

  /**
   * Usable without providers, for example when a caller already holds the three repositories.
   * Nothing is cached, so each call yields a separate view model.
   */
  public static CommunityMembershipDirectoryViewModel newInstance(
      OrganizationRepository organizationRepository,
      CommunityMemberRepository communityMemberRepository,
      CorporateMemberRepository corporateMemberRepository) {
    return new CommunityMembershipDirectoryViewModel(organizationRepository, communityMemberRepository, corporateMemberRepository);
  }
}
