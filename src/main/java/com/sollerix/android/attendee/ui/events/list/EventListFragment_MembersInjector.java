/*
 * Injects an EventListFragment in two steps: the base fragment's injector sets the view model
 * factory, then injectSpInstance writes the SPInstance field declared on the fragment itself. Each
 * provider is read once per injectMembers call.
 */
package com.sollerix.android.attendee.ui.events.list;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventListFragment_MembersInjector implements MembersInjector<EventListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public EventListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  public static MembersInjector<EventListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    return new EventListFragment_MembersInjector(viewModelFactoryProvider, spInstanceProvider);
  }

  @Override
  public void injectMembers(EventListFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSpInstance(instance, spInstanceProvider.get());
  }

  /**
   * Assigns the field directly, which compiles only because this class shares the fragment's
   * package and the field is not private. Whatever is passed is stored, null included.
   */
  public static void injectSpInstance(EventListFragment instance, SPInstance spInstance) {
    instance.spInstance = spInstance;
  }
}
