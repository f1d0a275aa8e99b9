/*
 * Injects the view-model factory into a SpeedNetworkingEngageFragment on Dagger's behalf. It holds
 * one provider and forwards its value to the base fragment's injector, since the fragment has no
 * injected fields of its own.
 */
package com.sollerix.android.attendee.ui.speednetworking.intro;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeedNetworkingEngageFragment_MembersInjector implements MembersInjector<SpeedNetworkingEngageFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SpeedNetworkingEngageFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SpeedNetworkingEngageFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SpeedNetworkingEngageFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SpeedNetworkingEngageFragment instance) {
    // get is called once per injection, so a recreated fragment receives whatever the binding
    // yields at that moment.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
