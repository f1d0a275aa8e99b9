/*
 * Sets up a SpeedNetworkingIntroFragment for Dagger with two dependencies. The shared view-model
 * factory is written through the base fragment's injector, and an RxPermissionManager is stored in
 * the fragment's videoCallPermission field. Both providers are kept from construction and read
 * only inside injectMembers.
 */
package com.sollerix.android.attendee.ui.speednetworking.intro;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;
import com.sollerix.android.attendee.utils.RxPermissionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeedNetworkingIntroFragment_MembersInjector implements MembersInjector<SpeedNetworkingIntroFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxPermissionManager> videoCallPermissionProvider;

  public SpeedNetworkingIntroFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxPermissionManager> videoCallPermissionProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.videoCallPermissionProvider = videoCallPermissionProvider;
  }

  public static MembersInjector<SpeedNetworkingIntroFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxPermissionManager> videoCallPermissionProvider) {
    return new SpeedNetworkingIntroFragment_MembersInjector(viewModelFactoryProvider, videoCallPermissionProvider);
  }

  @Override
  public void injectMembers(SpeedNetworkingIntroFragment instance) {
    // Base-class injection runs before the fragment's own field is assigned. Neither value is
    // cached here, so each call asks its provider anew.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectVideoCallPermission(instance, videoCallPermissionProvider.get());
  }

  /**
   * Public and static so the permission manager can be assigned without building this injector;
   * the value is written to the field as passed.
   */
  public static void injectVideoCallPermission(SpeedNetworkingIntroFragment instance,
      RxPermissionManager videoCallPermission) {
    instance.videoCallPermission = videoCallPermission;
  }
}
