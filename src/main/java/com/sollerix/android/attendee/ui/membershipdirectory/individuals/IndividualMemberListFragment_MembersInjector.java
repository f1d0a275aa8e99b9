/*
 * Fills the injectable members of an IndividualMemberListFragment. It only supplies the view-model
 * factory, which it writes through BaseFragment_MembersInjector into the field held by the base
 * fragment.
 */
package com.sollerix.android.attendee.ui.membershipdirectory.individuals;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndividualMemberListFragment_MembersInjector
    implements MembersInjector<IndividualMemberListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public IndividualMemberListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IndividualMemberListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new IndividualMemberListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IndividualMemberListFragment instance) {
    // Each call does one provider get, so injecting two fragments asks the provider twice and may
    // yield distinct factories.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
