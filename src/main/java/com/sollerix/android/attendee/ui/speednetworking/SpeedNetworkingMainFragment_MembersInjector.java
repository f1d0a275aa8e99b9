/*
 * Gives a SpeedNetworkingMainFragment its ViewModelProvider.Factory. The factory is taken from the
 * stored provider on each injectMembers call. It is applied through the base fragment injector,
 * because the field sits on the base class.
 */
package com.sollerix.android.attendee.ui.speednetworking;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeedNetworkingMainFragment_MembersInjector implements MembersInjector<SpeedNetworkingMainFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SpeedNetworkingMainFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SpeedNetworkingMainFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SpeedNetworkingMainFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SpeedNetworkingMainFragment instance) {
    // Nothing is cached here; each injection asks the provider for a fresh value.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
