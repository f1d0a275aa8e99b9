package com.sollerix.android.attendee.viewmodel;

import android.app.Application;

import com.sollerix.android.attendee.repository.CorporateMemberRepository;
import com.sollerix.android.attendee.repository.MembershipRepository;

import dagger.a.d_2;

import javax.a.a_2;

/**
 * Builds a MemberRedirectViewModel from the membership repository, the corporate member repository
 * and the Application.
 */
public final class MemberRedirectViewModel_Factory implements d_2<MemberRedirectViewModel> {
  private final a_2<MembershipRepository> membershipRepositoryProvider;

  private final a_2<CorporateMemberRepository> corporateMemberRepositoryProvider;

  private final a_2<Application> applicationProvider;

  public MemberRedirectViewModel_Factory(a_2<MembershipRepository> membershipRepositoryProvider,
      a_2<CorporateMemberRepository> corporateMemberRepositoryProvider,
      a_2<Application> applicationProvider) {
    this.membershipRepositoryProvider = membershipRepositoryProvider;
    this.corporateMemberRepositoryProvider = corporateMemberRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MemberRedirectViewModel get() {
    // Each call reads all three sources and builds a new view model. The Application is passed
    // last, matching the constructor.
    return newInstance(membershipRepositoryProvider.get(), corporateMemberRepositoryProvider.get(), applicationProvider.get());
  }

  /**
   * Only wraps the constructor. It keeps the same three-source order so callers can rely on a
   * fixed order.
   */
  public static MemberRedirectViewModel_Factory create(
      a_2<MembershipRepository> membershipRepositoryProvider,
      a_2<CorporateMemberRepository> corporateMemberRepositoryProvider,
      a_2<Application> applicationProvider) {
    return new MemberRedirectViewModel_Factory(membershipRepositoryProvider, corporateMemberRepositoryProvider, applicationProvider);
  }

  /**
   * Direct construction from ready values. The order membership, corporate member, application
   * must stay in step with the view model constructor.
   */
  public static MemberRedirectViewModel newInstance(MembershipRepository membershipRepository,
      CorporateMemberRepository corporateMemberRepository, Application application) {
    return new MemberRedirectViewModel(membershipRepository, corporateMemberRepository, application);
  }
}
