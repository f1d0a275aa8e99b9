/*
 * Fills a MembershipProfileActivity with three dependencies through Dagger's MembersInjector
 * contract. It holds Providers for a fragment DispatchingAndroidInjector, a
 * ViewModelProvider.Factory and an SPInstance. On each injectMembers call it takes one value from
 * each Provider and hands it to the matching static setter in BaseActivityKt_MembersInjector. The
 * static create method builds the same injector as the constructor.
 */
package com.sollerix.android.attendee.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.activitiesKt.BaseActivityKt_MembersInjector;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MembershipProfileActivity_MembersInjector implements MembersInjector<MembershipProfileActivity> {
  /**
   * Each Provider is queried only inside injectMembers, not when the injector is built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public MembershipProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  /**
   * Equivalent to calling the constructor with the same three Providers.
   */
  public static MembersInjector<MembershipProfileActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    return new MembershipProfileActivity_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, spInstanceProvider);
  }

  @Override
  public void injectMembers(MembershipProfileActivity instance) {
    // Calls get on each Provider per injection, in the order fragment injector, ViewModel factory,
    // SPInstance.
    BaseActivityKt_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivityKt_MembersInjector.injectSpInstance(instance, spInstanceProvider.get());
  }
}
