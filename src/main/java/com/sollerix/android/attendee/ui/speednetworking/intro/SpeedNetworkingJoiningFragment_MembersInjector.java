/*
 * Provides a SpeedNetworkingJoiningFragment with the view-model factory declared on its base
 * fragment. It keeps a single provider and passes its value to the base injector helper when
 * Dagger calls injectMembers.
 */
package com.sollerix.android.attendee.ui.speednetworking.intro;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeedNetworkingJoiningFragment_MembersInjector implements MembersInjector<SpeedNetworkingJoiningFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SpeedNetworkingJoiningFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SpeedNetworkingJoiningFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SpeedNetworkingJoiningFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SpeedNetworkingJoiningFragment instance) {
    // The fragment has no fields of its own to inject, so this one delegation is the whole
    // injection.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
