/*
 * Completes construction of a GetPasscodeFragment by setting its ViewModel factory. The factory is
 * looked up from the provider only when injectMembers runs, and the base fragment's injector sets
 * it because the field belongs to the base fragment.
 */
package com.sollerix.android.attendee.ui.magiclink;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetPasscodeFragment_MembersInjector implements MembersInjector<GetPasscodeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GetPasscodeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GetPasscodeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GetPasscodeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GetPasscodeFragment instance) {
    // One get() per injection. Injecting the same fragment twice overwrites the field with
    // whatever the provider returns the second time.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
