/*
 * Injects a WechatContinueActivity by pulling one value from each of its three providers and
 * passing it to the matching static setter in BaseActivityKt_MembersInjector. Assignment order is
 * fixed: fragment injector first, view-model factory second, SPInstance last. The create method
 * simply builds a new injector from the same three providers.
 */
package com.sollerix.android.attendee.ui.activitiesKt;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class WechatContinueActivity_MembersInjector implements MembersInjector<WechatContinueActivity> {
  private final javax.inject.Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final javax.inject.Provider<SPInstance> spInstanceProvider;

  public WechatContinueActivity_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<SPInstance> spInstanceProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    // Only the providers are kept here; no dependency is created while the injector is being
    // built.
    this.spInstanceProvider = spInstanceProvider;
  }

  public static MembersInjector<WechatContinueActivity> create(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<SPInstance> spInstanceProvider) {
    return new WechatContinueActivity_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, spInstanceProvider);
  }

  @Override
  public void injectMembers(WechatContinueActivity instance) {
    // Each injection calls get() anew, so the lifetime of the objects handed over is set by the
    // providers' bindings.
    BaseActivityKt_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivityKt_MembersInjector.injectSpInstance(instance, spInstanceProvider.get());
  }
}
