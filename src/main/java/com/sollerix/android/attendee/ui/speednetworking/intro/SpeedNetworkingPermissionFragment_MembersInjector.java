/*
 * Lets Dagger fill in a SpeedNetworkingPermissionFragment, whose only injected dependency is the
 * view-model factory inherited from the base fragment. injectMembers reads the stored provider and
 * hands the result to the base injector.
 */
package com.sollerix.android.attendee.ui.speednetworking.intro;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeedNetworkingPermissionFragment_MembersInjector implements MembersInjector<SpeedNetworkingPermissionFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SpeedNetworkingPermissionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SpeedNetworkingPermissionFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SpeedNetworkingPermissionFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SpeedNetworkingPermissionFragment instance) {
    // Reading the provider here rather than in the constructor defers obtaining the factory until
    // a fragment is actually injected.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
