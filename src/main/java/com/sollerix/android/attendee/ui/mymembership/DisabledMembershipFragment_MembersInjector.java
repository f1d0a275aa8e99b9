/*
 * Fills the injectable members of a DisabledMembershipFragment. Its single provider supplies a
 * ViewModelProvider.Factory, which is written through the base-fragment setter into the field
 * inherited from BaseFragment.
 */
package com.sollerix.android.attendee.ui.mymembership;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisabledMembershipFragment_MembersInjector
    implements MembersInjector<DisabledMembershipFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DisabledMembershipFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DisabledMembershipFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DisabledMembershipFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DisabledMembershipFragment instance) {
    // The value is fetched when injectMembers runs, so the provider must be usable by then;
    // nothing is cached in this injector.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
