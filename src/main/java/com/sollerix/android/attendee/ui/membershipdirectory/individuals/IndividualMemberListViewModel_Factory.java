/*
 * Builds IndividualMemberListViewModel instances backed by a MembershipRepository. get resolves
 * the stored provider and passes the repository to the static newInstance, which invokes the
 * constructor. create is a static shortcut for wrapping a provider.
 */
package com.sollerix.android.attendee.ui.membershipdirectory.individuals;

import com.sollerix.android.attendee.repository.MembershipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndividualMemberListViewModel_Factory implements Factory<IndividualMemberListViewModel> {
  private final Provider<MembershipRepository> membershipRepositoryProvider;

  public IndividualMemberListViewModel_Factory(
      Provider<MembershipRepository> membershipRepositoryProvider) {
    this.membershipRepositoryProvider = membershipRepositoryProvider;
  }

  @Override
  public IndividualMemberListViewModel get() {
    // The provider is consulted on each get call rather than once in the constructor, so
    // repository sharing follows the provider's scope.
    return newInstance(membershipRepositoryProvider.get());
  }

  public static IndividualMemberListViewModel_Factory create(
      Provider<MembershipRepository> membershipRepositoryProvider) {
    return new IndividualMemberListViewModel_Factory(membershipRepositoryProvider);
  }

  public static IndividualMemberListViewModel newInstance(
      MembershipRepository membershipRepository) {
    return new IndividualMemberListViewModel(membershipRepository);
  }
}
