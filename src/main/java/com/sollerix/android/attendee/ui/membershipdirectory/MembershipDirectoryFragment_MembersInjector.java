/*
 * Sets the ViewModel factory on a MembershipDirectoryFragment once it exists. The factory is
 * fetched from the stored provider at each injectMembers call and handed to the base fragment's
 * injector, which owns that field.
 */
package com.sollerix.android.attendee.ui.membershipdirectory;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembershipDirectoryFragment_MembersInjector implements MembersInjector<MembershipDirectoryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MembershipDirectoryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MembershipDirectoryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MembershipDirectoryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MembershipDirectoryFragment instance) {
    // Only the base-class member is injected; this fragment adds no injectable fields of its own.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
