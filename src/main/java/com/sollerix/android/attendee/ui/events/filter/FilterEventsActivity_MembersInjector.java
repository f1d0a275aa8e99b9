/*
 * Injects a FilterEventsActivity with three values declared by its base activity: a
 * DispatchingAndroidInjector for fragments, a view-model factory and an SPInstance. injectMembers
 * hands all three to BaseActivityKt_MembersInjector and sets no field of the activity directly.
 * The providers are stored at construction and read only when injectMembers runs, once each per
 * call.
 */
package com.sollerix.android.attendee.ui.events.filter;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.activitiesKt.BaseActivityKt_MembersInjector;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FilterEventsActivity_MembersInjector implements MembersInjector<FilterEventsActivity> {
  /**
   * A DispatchingAndroidInjector lets the activity forward injection requests to the injectors
   * bound for the objects it hosts, such as its fragments.
   */
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public FilterEventsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  public static MembersInjector<FilterEventsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    return new FilterEventsActivity_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, spInstanceProvider);
  }

  @Override
  public void injectMembers(FilterEventsActivity instance) {
    // The calls run in a fixed order: fragment injector, then factory, then SPInstance. An
    // exception from an earlier provider stops the later values from being set.
    BaseActivityKt_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivityKt_MembersInjector.injectSpInstance(instance, spInstanceProvider.get());
  }
}
