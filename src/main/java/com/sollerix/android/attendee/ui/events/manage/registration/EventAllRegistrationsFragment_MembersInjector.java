/*
 * Injects members of EventAllRegistrationsFragment through Dagger. injectMembers asks the held
 * provider for a ViewModelProvider.Factory and hands it to BaseFragment_MembersInjector, so the
 * fragment gets its view model factory through the base-class injection path.
 */
package com.sollerix.android.attendee.ui.events.manage.registration;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

public final class EventAllRegistrationsFragment_MembersInjector implements MembersInjector<EventAllRegistrationsFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EventAllRegistrationsFragment_MembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EventAllRegistrationsFragment> create(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EventAllRegistrationsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EventAllRegistrationsFragment instance) {
    // The provider is asked on each injection, so each fragment gets whatever factory the provider
    // yields at that moment.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
