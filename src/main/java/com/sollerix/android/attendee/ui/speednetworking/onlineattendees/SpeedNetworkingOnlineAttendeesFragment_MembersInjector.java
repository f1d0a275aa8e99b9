/*
 * Supplies a SpeedNetworkingOnlineAttendeesFragment with the view-model factory its base fragment
 * declares. The one stored provider is read inside injectMembers and its value forwarded to the
 * base injector, since this fragment adds no injected fields.
 */
package com.sollerix.android.attendee.ui.speednetworking.onlineattendees;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeedNetworkingOnlineAttendeesFragment_MembersInjector implements MembersInjector<SpeedNetworkingOnlineAttendeesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SpeedNetworkingOnlineAttendeesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SpeedNetworkingOnlineAttendeesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SpeedNetworkingOnlineAttendeesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SpeedNetworkingOnlineAttendeesFragment instance) {
    // create and the constructor only store the provider, so nothing is obtained from it until
    // this call runs.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
