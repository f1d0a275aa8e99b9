/*
 * Injects an EventDateTimeFragment with only a view model factory, which
 * BaseFragment_MembersInjector writes into the base fragment's field, so the fragment itself
 * receives no members of its own.
 */
package com.sollerix.android.attendee.ui.events.create.datetime;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

public final class EventDateTimeFragment_MembersInjector implements MembersInjector<EventDateTimeFragment>  {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EventDateTimeFragment_MembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EventDateTimeFragment> create(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EventDateTimeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EventDateTimeFragment instance) {
    // get is called on every injection rather than once at construction, so a reinjected fragment
    // receives whatever the provider returns at that moment.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
