/*
 * Dagger injector for ScanQRCodeFragment with a single dependency. It captures a view-model
 * factory provider and, when injectMembers is called, resolves it and passes the result to the
 * shared base-fragment helper.
 */
package com.sollerix.android.attendee.ui.fragmentsKt;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanQRCodeFragment_MembersInjector implements MembersInjector<ScanQRCodeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ScanQRCodeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ScanQRCodeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ScanQRCodeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ScanQRCodeFragment instance) {
    // The factory is obtained at the moment of injection and delegated straight on.
    BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
