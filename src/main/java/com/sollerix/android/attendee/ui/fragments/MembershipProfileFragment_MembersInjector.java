/*
 * Injects MembershipProfileFragment's view-model factory: each injectMembers call takes a
 * ViewModelProvider.Factory from the stored provider and passes it with the fragment to
 * BaseFragmentKt_MembersInjector.injectViewModelFactory. create does the same as the constructor.
 */
package com.sollerix.android.attendee.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.fragmentsKt.BaseFragmentKt_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MembershipProfileFragment_MembersInjector implements MembersInjector<MembershipProfileFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MembershipProfileFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MembershipProfileFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MembershipProfileFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MembershipProfileFragment instance) {
    // get() is called on every injection, so whether fragments share one factory depends on the
    // provider.
    BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
