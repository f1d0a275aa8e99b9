/*
 * Supplies a SpeedNetworkingDialogFragment with its dependencies for Dagger by delegating both
 * assignments to the dialog base class's injector helpers. The two providers are captured at
 * construction and read only when injectMembers runs: first the dispatching injector, then the
 * view-model factory.
 */
package com.sollerix.android.attendee.ui.speednetworking.dialog;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragmentDialog_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SpeedNetworkingDialogFragment_MembersInjector implements MembersInjector<SpeedNetworkingDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SpeedNetworkingDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SpeedNetworkingDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SpeedNetworkingDialogFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SpeedNetworkingDialogFragment instance) {
    // The dialog adds no injected fields of its own, so injection is entirely base-class work. The
    // fragment injector is set first and the view-model factory second, each taken from its
    // provider on every call.
    BaseFragmentDialog_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseFragmentDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
