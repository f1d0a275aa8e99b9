/*
 * Dagger injector for MyQRCodeFragment. It wraps a provider of ViewModelProvider.Factory, and each
 * injectMembers call obtains the factory and passes it with the fragment to the base class's
 * static injector.
 */
package com.sollerix.android.attendee.ui.fragmentsKt;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyQRCodeFragment_MembersInjector implements MembersInjector<MyQRCodeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyQRCodeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyQRCodeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyQRCodeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyQRCodeFragment instance) {
    // The provider is resolved lazily, at the point the fragment is injected.
    BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
