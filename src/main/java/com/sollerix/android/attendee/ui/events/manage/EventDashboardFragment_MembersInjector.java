/*
 * Injects an EventDashboardFragment: the base fragment's injector sets the view model factory,
 * then injectSpInstance sets the SPInstance field declared on the dashboard fragment. Both values
 * come from providers that are read once per injectMembers call.
 */
package com.sollerix.android.attendee.ui.events.manage;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventDashboardFragment_MembersInjector implements MembersInjector<EventDashboardFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public EventDashboardFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  public static MembersInjector<EventDashboardFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    return new EventDashboardFragment_MembersInjector(viewModelFactoryProvider, spInstanceProvider);
  }

  @Override
  public void injectMembers(EventDashboardFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSpInstance(instance, spInstanceProvider.get());
  }

  /**
   * Being static, it can set the field without an injector instance. The direct write requires the
   * field to be visible within this package, and a null argument is stored as is.
   */
  public static void injectSpInstance(EventDashboardFragment instance, SPInstance spInstance) {
    instance.spInstance = spInstance;
  }
}
