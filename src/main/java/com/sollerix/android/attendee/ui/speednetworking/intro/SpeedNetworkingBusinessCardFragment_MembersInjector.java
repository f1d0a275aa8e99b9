/*
 * Gives a SpeedNetworkingBusinessCardFragment its view-model factory for Dagger. The fragment has
 * no injected fields beyond those of its base fragment, so the only step is a call to the base
 * fragment's injector helper.
 */
package com.sollerix.android.attendee.ui.speednetworking.intro;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeedNetworkingBusinessCardFragment_MembersInjector implements MembersInjector<SpeedNetworkingBusinessCardFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SpeedNetworkingBusinessCardFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SpeedNetworkingBusinessCardFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SpeedNetworkingBusinessCardFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SpeedNetworkingBusinessCardFragment instance) {
    // The provider is consulted on each injection rather than at construction, so the scope of the
    // factory's binding decides whether fragments share it.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
