/*
 * Gives a CommunityFragment its view model factory, pulled from a stored provider on every
 * injectMembers call and written through BaseFragment_MembersInjector's setter. No field declared
 * on CommunityFragment itself is set.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityFragment_MembersInjector implements MembersInjector<CommunityFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CommunityFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CommunityFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CommunityFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CommunityFragment instance) {
    // The shared setter accepts this fragment because it is passed as a BaseFragment. The provider
    // is queried anew on each call.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
