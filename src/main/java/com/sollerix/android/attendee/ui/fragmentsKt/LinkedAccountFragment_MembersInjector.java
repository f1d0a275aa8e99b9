/*
 * Dagger members injector for LinkedAccountFragment. The constructor keeps a view-model factory
 * provider, and injectMembers fetches the factory from it and delegates the assignment to
 * BaseFragmentKt_MembersInjector's static method.
 */
package com.sollerix.android.attendee.ui.fragmentsKt;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkedAccountFragment_MembersInjector implements MembersInjector<LinkedAccountFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LinkedAccountFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LinkedAccountFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LinkedAccountFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LinkedAccountFragment instance) {
    // The fragment and the newly resolved factory go to the base helper together in a single call.
    BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
