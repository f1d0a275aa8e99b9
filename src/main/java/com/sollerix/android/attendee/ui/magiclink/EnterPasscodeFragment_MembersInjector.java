/*
 * Fills the one injectable member of an already-built EnterPasscodeFragment. Each injectMembers
 * call asks the stored provider for a ViewModelProvider.Factory and passes it to the base
 * fragment's injector, which sets the field declared in that base class.
 */
package com.sollerix.android.attendee.ui.magiclink;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterPasscodeFragment_MembersInjector implements MembersInjector<EnterPasscodeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EnterPasscodeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EnterPasscodeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EnterPasscodeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EnterPasscodeFragment instance) {
    // The provider is queried on every call, so whether separate fragments get the same factory
    // depends only on that provider's scope.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
