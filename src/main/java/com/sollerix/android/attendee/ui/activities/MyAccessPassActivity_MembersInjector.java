/*
 * Injects dependencies into a MyAccessPassActivity through Dagger's MembersInjector. The
 * constructor or the static create stores Providers for a fragment DispatchingAndroidInjector, a
 * ViewModelProvider.Factory and an SPInstance. injectMembers then reads one value from each
 * Provider and assigns it through BaseActivityKt_MembersInjector's static injectors. These are the
 * same three fields the other activities' injectors set.
 */
package com.sollerix.android.attendee.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.activitiesKt.BaseActivityKt_MembersInjector;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyAccessPassActivity_MembersInjector implements MembersInjector<MyAccessPassActivity> {
  /**
   * Kept as Providers, so values are obtained at injection time rather than at construction.
   */
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public MyAccessPassActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  /**
   * Returns a new injector over the given Providers, the same as the constructor.
   */
  public static MembersInjector<MyAccessPassActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    return new MyAccessPassActivity_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, spInstanceProvider);
  }

  @Override
  public void injectMembers(MyAccessPassActivity instance) {
    // Each injection calls get on all three Providers, in the order fragment injector, ViewModel
    // factory, SPInstance.
    BaseActivityKt_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivityKt_MembersInjector.injectSpInstance(instance, spInstanceProvider.get());
  }
}
