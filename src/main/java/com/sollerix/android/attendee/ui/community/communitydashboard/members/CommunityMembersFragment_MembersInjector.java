/*
 * Fills the view-model factory field of a CommunityMembersFragment. Each injectMembers call pulls
 * one factory from the stored provider and hands it to the shared base-fragment injector, so the
 * fragment can later build its view model through that factory.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.members;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityMembersFragment_MembersInjector implements MembersInjector<CommunityMembersFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CommunityMembersFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CommunityMembersFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CommunityMembersFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CommunityMembersFragment instance) {
    // A fresh get() runs on every injection, and the provider alone decides whether the same
    // factory instance comes back each time.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
