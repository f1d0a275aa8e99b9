/*
 * Builds CorporateMemberListViewModel instances. get resolves the repository provider and hands
 * the result to the static newInstance, which calls the constructor. The static create wraps a
 * provider in a new factory.
 */
package com.sollerix.android.attendee.ui.membershipdirectory.corporate;

import com.sollerix.android.attendee.repository.CorporateMemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CorporateMemberListViewModel_Factory implements Factory<CorporateMemberListViewModel> {
  private final Provider<CorporateMemberRepository> corporateMemberRepositoryProvider;

  public CorporateMemberListViewModel_Factory(
      Provider<CorporateMemberRepository> corporateMemberRepositoryProvider) {
    this.corporateMemberRepositoryProvider = corporateMemberRepositoryProvider;
  }

  @Override
  public CorporateMemberListViewModel get() {
    // The repository is requested anew on every get call, so whether two view models share one
    // repository depends on the provider's scope.
    return newInstance(corporateMemberRepositoryProvider.get());
  }

  public static CorporateMemberListViewModel_Factory create(
      Provider<CorporateMemberRepository> corporateMemberRepositoryProvider) {
    return new CorporateMemberListViewModel_Factory(corporateMemberRepositoryProvider);
  }

  public static CorporateMemberListViewModel newInstance(
      CorporateMemberRepository corporateMemberRepository) {
    return new CorporateMemberListViewModel(corporateMemberRepository);
  }
}
