/*
 * Provides a DeliveryAddressFragment with its ViewModelProvider.Factory. The factory is pulled
 * from the constructor's provider when injectMembers runs and stored in the field inherited from
 * BaseFragmentKt.
 */
package com.sollerix.android.attendee.ui.fragmentsKt;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryAddressFragment_MembersInjector implements MembersInjector<DeliveryAddressFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DeliveryAddressFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeliveryAddressFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DeliveryAddressFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeliveryAddressFragment instance) {
    // No own setter exists because the fragment's only injected dependency lives in the base
    // class.
    BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
