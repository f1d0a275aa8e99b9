/*
 * Fills a WechatRegisterActivity's inherited fields by asking each of three providers for a value
 * and handing it to BaseActivityKt_MembersInjector. The setters are called in a fixed order:
 * fragment injector, view-model factory, then SPInstance. The create method returns a new injector
 * wrapping the given providers.
 */
package com.sollerix.android.attendee.ui.activitiesKt;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class WechatRegisterActivity_MembersInjector implements MembersInjector<WechatRegisterActivity> {
  private final javax.inject.Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final javax.inject.Provider<SPInstance> spInstanceProvider;

  public WechatRegisterActivity_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<SPInstance> spInstanceProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    // Only the providers are captured here, so nothing is resolved while the injector is being
    // constructed.
    this.spInstanceProvider = spInstanceProvider;
  }

  public static MembersInjector<WechatRegisterActivity> create(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<SPInstance> spInstanceProvider) {
    return new WechatRegisterActivity_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, spInstanceProvider);
  }

  @Override
  public void injectMembers(WechatRegisterActivity instance) {
    // Every call to injectMembers triggers a new get() on each provider, so instance sharing is
    // decided by their bindings.
    BaseActivityKt_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivityKt_MembersInjector.injectSpInstance(instance, spInstanceProvider.get());
  }
}
