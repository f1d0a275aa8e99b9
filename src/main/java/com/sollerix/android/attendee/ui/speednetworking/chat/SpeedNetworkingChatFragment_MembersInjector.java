/*
 * Fills the dependency fields of a SpeedNetworkingChatFragment for Dagger. injectMembers pulls one
 * value from each of two stored providers and writes both into the fragment. The shared view-model
 * factory field is set through the base fragment's injector helper, and the chat-specific
 * SPInstance field is assigned directly.
 */
package com.sollerix.android.attendee.ui.speednetworking.chat;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeedNetworkingChatFragment_MembersInjector implements MembersInjector<SpeedNetworkingChatFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public SpeedNetworkingChatFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  public static MembersInjector<SpeedNetworkingChatFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    return new SpeedNetworkingChatFragment_MembersInjector(viewModelFactoryProvider, spInstanceProvider);
  }

  /**
   * The base-class field is set before the SPInstance field. Both get calls happen here rather
   * than at construction, so the providers' bindings decide whether instances are shared.
   */
  @Override
  public void injectMembers(SpeedNetworkingChatFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSpInstance(instance, spInstanceProvider.get());
  }

  /**
   * Public and static so the field can be assigned without building this injector; the value is
   * written exactly as passed.
   */
  public static void injectSpInstance(SpeedNetworkingChatFragment instance, SPInstance spInstance) {
    instance.spInstance = spInstance;
  }
}
