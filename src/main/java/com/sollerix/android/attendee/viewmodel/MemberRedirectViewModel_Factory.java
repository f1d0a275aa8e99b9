/*
 * Builds a MemberRedirectViewModel for Dagger from a MembershipRepository, a
 * CorporateMemberRepository and the Android Application. get queries the three stored providers
 * left to right in that order and passes the results through newInstance to the constructor,
 * giving a new view model on each call.
 */
package com.sollerix.android.attendee.viewmodel;

import android.app.Application;

import com.sollerix.android.attendee.repository.CorporateMemberRepository;
import com.sollerix.android.attendee.repository.MembershipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberRedirectViewModel_Factory implements Factory<MemberRedirectViewModel> {
  private final Provider<MembershipRepository> membershipRepositoryProvider;

  private final Provider<CorporateMemberRepository> corporateMemberRepositoryProvider;

  /**
   * Like the two repositories, the Application is fetched from its provider at each get call and
   * not held directly.
   */
  private final Provider<Application> applicationProvider;

  public MemberRedirectViewModel_Factory(Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<CorporateMemberRepository> corporateMemberRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.membershipRepositoryProvider = membershipRepositoryProvider;
    this.corporateMemberRepositoryProvider = corporateMemberRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MemberRedirectViewModel get() {
    return newInstance(membershipRepositoryProvider.get(), corporateMemberRepositoryProvider.get(), applicationProvider.get());
  }

  public static MemberRedirectViewModel_Factory create(
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<CorporateMemberRepository> corporateMemberRepositoryProvider,
      Provider<Application> applicationProvider) {
    // Static alternative to the constructor with identical arguments; it stores the providers
    // without checking them.
    return new MemberRedirectViewModel_Factory(membershipRepositoryProvider, corporateMemberRepositoryProvider, applicationProvider);
  }

  public static MemberRedirectViewModel newInstance(MembershipRepository membershipRepository,
      CorporateMemberRepository corporateMemberRepository, Application application) {
    return new MemberRedirectViewModel(membershipRepository, corporateMemberRepository, application);
  }
}
