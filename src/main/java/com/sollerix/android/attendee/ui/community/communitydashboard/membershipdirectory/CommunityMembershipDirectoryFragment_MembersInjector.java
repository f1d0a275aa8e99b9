/*
 * Supplies a CommunityMembershipDirectoryFragment with its view-model factory. injectMembers takes
 * one factory from the provider held since construction and passes it, with the fragment, to the
 * base-fragment injector that sets the field. create is a static shortcut for the constructor.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.membershipdirectory;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityMembershipDirectoryFragment_MembersInjector implements MembersInjector<CommunityMembershipDirectoryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CommunityMembershipDirectoryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CommunityMembershipDirectoryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CommunityMembershipDirectoryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CommunityMembershipDirectoryFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
