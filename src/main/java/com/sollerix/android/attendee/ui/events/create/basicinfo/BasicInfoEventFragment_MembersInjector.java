/*
 * Injects a BasicInfoEventFragment by setting its one view model factory through
 * BaseFragment_MembersInjector, so the field lives on the fragment's base class and nothing
 * specific to this fragment is set.
 */
package com.sollerix.android.attendee.ui.events.create.basicinfo;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

public final class BasicInfoEventFragment_MembersInjector implements MembersInjector<BasicInfoEventFragment>  {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BasicInfoEventFragment_MembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BasicInfoEventFragment> create(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BasicInfoEventFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BasicInfoEventFragment instance) {
    // The provider is asked again on each injection, and a null provider passed to create fails at
    // this point.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
