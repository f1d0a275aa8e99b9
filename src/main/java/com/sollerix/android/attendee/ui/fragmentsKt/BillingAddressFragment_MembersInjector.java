/*
 * Injects a BillingAddressFragment with the view-model factory. The factory is set on the field it
 * inherits from BaseFragmentKt, using that class's static setter.
 */
package com.sollerix.android.attendee.ui.fragmentsKt;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillingAddressFragment_MembersInjector implements MembersInjector<BillingAddressFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BillingAddressFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BillingAddressFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BillingAddressFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BillingAddressFragment instance) {
    // A provider that throws leaves the field as it was, since the assignment happens only after
    // get returns.
    BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
