/*
 * Sets the three injectable members an EbCommunityLiveWallEditPostActivity shares with its base
 * activity, using providers stored once by the constructor or by create. injectMembers has no
 * setters of its own to call: it asks each provider for one value and passes it to the matching
 * static method of BaseActivityKt_MembersInjector.
 */
package com.sollerix.android.attendee.ui.activitiesKt;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EbCommunityLiveWallEditPostActivity_MembersInjector implements MembersInjector<EbCommunityLiveWallEditPostActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public EbCommunityLiveWallEditPostActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  /**
   * Static factory that only wraps the constructor, passing the three providers in the same order.
   */
  public static MembersInjector<EbCommunityLiveWallEditPostActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    return new EbCommunityLiveWallEditPostActivity_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, spInstanceProvider);
  }

  @Override
  public void injectMembers(EbCommunityLiveWallEditPostActivity instance) {
    // get is called on each injection, not at construction, so a null provider surfaces here as a
    // NullPointerException.
    BaseActivityKt_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivityKt_MembersInjector.injectSpInstance(instance, spInstanceProvider.get());
  }
}
