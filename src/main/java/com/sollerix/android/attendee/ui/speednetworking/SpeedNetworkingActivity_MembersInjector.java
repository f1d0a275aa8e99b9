/*
 * Supplies a SpeedNetworkingActivity with the three dependencies declared on its base activity: a
 * fragment-dispatching injector, a ViewModelProvider.Factory and an SPInstance. The providers are
 * only stored when the injector is created. They are resolved when injectMembers runs, and each
 * value goes to the corresponding static setter on BaseActivityKt_MembersInjector.
 */
package com.sollerix.android.attendee.ui.speednetworking;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.activitiesKt.BaseActivityKt_MembersInjector;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SpeedNetworkingActivity_MembersInjector implements MembersInjector<SpeedNetworkingActivity> {
  /**
   * Yields the DispatchingAndroidInjector that the base activity uses to inject fragments it
   * hosts.
   */
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public SpeedNetworkingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  public static MembersInjector<SpeedNetworkingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    return new SpeedNetworkingActivity_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, spInstanceProvider);
  }

  @Override
  public void injectMembers(SpeedNetworkingActivity instance) {
    // The order is fragment injector, view model factory, SPInstance. Each provider is queried on
    // this call, so two activities injected in turn may receive different values.
    BaseActivityKt_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivityKt_MembersInjector.injectSpInstance(instance, spInstanceProvider.get());
  }
}
