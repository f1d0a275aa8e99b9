/*
 * Dagger members injector for WechatRegisterFragment. It wraps a view-model factory provider, and
 * injectMembers resolves that provider and delegates the assignment of the factory to the base
 * fragment's static injection helper.
 */
package com.sollerix.android.attendee.ui.fragmentsKt;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WechatRegisterFragment_MembersInjector implements MembersInjector<WechatRegisterFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WechatRegisterFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WechatRegisterFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WechatRegisterFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WechatRegisterFragment instance) {
    // The provider's get runs on each call, so every injection makes its own request for the
    // factory.
    BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
