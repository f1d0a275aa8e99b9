/*
 * Injects WechatLoginFragment via Dagger's MembersInjector. The constructor or create captures one
 * provider. Each injectMembers call resolves a view-model factory from it and passes the factory
 * to BaseFragmentKt_MembersInjector.
 */
package com.sollerix.android.attendee.ui.fragmentsKt;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WechatLoginFragment_MembersInjector implements MembersInjector<WechatLoginFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WechatLoginFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WechatLoginFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WechatLoginFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WechatLoginFragment instance) {
    // The factory is fetched at injection time and delegated to the base helper in a single step.
    BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
