/*
 * Injects FapiaoDetailFragment through Dagger's MembersInjector interface. The stored provider is
 * asked for a view-model factory on each injectMembers call, and that factory goes to
 * BaseFragmentKt_MembersInjector along with the target fragment.
 */
package com.sollerix.android.attendee.ui.fragmentsKt;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FapiaoDetailFragment_MembersInjector implements MembersInjector<FapiaoDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FapiaoDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FapiaoDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FapiaoDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FapiaoDetailFragment instance) {
    // Each call makes a fresh get on the provider, so two injections each make their own request.
    BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
