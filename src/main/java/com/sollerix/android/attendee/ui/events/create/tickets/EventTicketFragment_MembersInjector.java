/*
 * Injects an EventTicketFragment by setting only its inherited view-model factory through the
 * base-fragment injector. The constructor and create just keep the provider, and the factory is
 * resolved only when injectMembers runs.
 */
package com.sollerix.android.attendee.ui.events.create.tickets;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventTicketFragment_MembersInjector implements MembersInjector<EventTicketFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EventTicketFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EventTicketFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EventTicketFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EventTicketFragment instance) {
    // A new get call happens for each injected fragment. The factory object is not cached in this
    // injector.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
