/*
 * Supplies a CommunityGroupActivity with the fragment injector, view-model factory and SPInstance
 * that its base activity declares. injectMembers reads each stored provider and hands the value to
 * the matching BaseActivityKt_MembersInjector helper, so every field this class sets belongs to
 * the base activity.
 */
package com.sollerix.android.attendee.ui.community.group;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.activitiesKt.BaseActivityKt_MembersInjector;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommunityGroupActivity_MembersInjector implements MembersInjector<CommunityGroupActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public CommunityGroupActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  /**
   * Static entry point that only calls the constructor. The providers are stored but not read
   * until injectMembers runs.
   */
  public static MembersInjector<CommunityGroupActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    return new CommunityGroupActivity_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, spInstanceProvider);
  }

  @Override
  public void injectMembers(CommunityGroupActivity instance) {
    BaseActivityKt_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivityKt_MembersInjector.injectSpInstance(instance, spInstanceProvider.get());
  }
}
