/*
 * Dagger injector for WechatContinueFragment. One view-model factory provider is stored when the
 * injector is built. injectMembers resolves it and hands the factory, with the fragment, to the
 * shared base-fragment helper.
 */
package com.sollerix.android.attendee.ui.fragmentsKt;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WechatContinueFragment_MembersInjector implements MembersInjector<WechatContinueFragment> {
  /**
   * Kept unresolved here and read only when injectMembers runs.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WechatContinueFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WechatContinueFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WechatContinueFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WechatContinueFragment instance) {
    BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
