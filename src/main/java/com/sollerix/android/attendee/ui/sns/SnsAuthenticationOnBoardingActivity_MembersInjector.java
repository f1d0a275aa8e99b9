/*
 * Injects a SnsAuthenticationOnBoardingActivity with three values that all live on its base
 * activity class. These are a DispatchingAndroidInjector used for its fragments, a view model
 * factory and an SPInstance. Each provider is resolved during injectMembers and its value is
 * passed to the matching static setter on BaseActivityKt_MembersInjector. This injector sets
 * nothing beyond those three.
 */
package com.sollerix.android.attendee.ui.sns;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.activitiesKt.BaseActivityKt_MembersInjector;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SnsAuthenticationOnBoardingActivity_MembersInjector implements MembersInjector<SnsAuthenticationOnBoardingActivity> {
  /**
   * Provider of the dispatching injector that the base activity keeps for injecting its fragments.
   */
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public SnsAuthenticationOnBoardingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  public static MembersInjector<SnsAuthenticationOnBoardingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    return new SnsAuthenticationOnBoardingActivity_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, spInstanceProvider);
  }

  @Override
  public void injectMembers(SnsAuthenticationOnBoardingActivity instance) {
    // The setters run in a fixed order: fragment injector, then view model factory, then
    // SPInstance. If a provider throws partway, the values set before it stay set.
    BaseActivityKt_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivityKt_MembersInjector.injectSpInstance(instance, spInstanceProvider.get());
  }
}
