/*
 * Fills a HomepageCommunityFragment with a view model factory and an SPInstance. The factory goes
 * through BaseFragment_MembersInjector's shared setter, while the SPInstance field is written by
 * this class's own static setter. Both values come from providers stored at construction, and each
 * provider is asked once per injectMembers call.
 */
package com.sollerix.android.attendee.ui.community;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomepageCommunityFragment_MembersInjector implements MembersInjector<HomepageCommunityFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public HomepageCommunityFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  public static MembersInjector<HomepageCommunityFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    return new HomepageCommunityFragment_MembersInjector(viewModelFactoryProvider, spInstanceProvider);
  }

  @Override
  public void injectMembers(HomepageCommunityFragment instance) {
    // The factory is set first through the base-class setter, then the SPInstance field declared
    // on this fragment.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSpInstance(instance, spInstanceProvider.get());
  }

  /**
   * Public and static, so it can be called without an injector. It assigns without checks, so a
   * null SPInstance is stored as null.
   */
  public static void injectSpInstance(HomepageCommunityFragment instance, SPInstance spInstance) {
    instance.spInstance = spInstance;
  }
}
