/*
 * Dagger MembersInjector for TicketAttendeeFragment: it keeps a provider of
 * ViewModelProvider.Factory and, when asked to inject a fragment instance, fetches one factory and
 * passes it to BaseFragmentKt_MembersInjector.injectViewModelFactory for that instance.
 */
package com.sollerix.android.attendee.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.fragmentsKt.BaseFragmentKt_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketAttendeeFragment_MembersInjector implements MembersInjector<TicketAttendeeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TicketAttendeeFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Does the same as the constructor; a static factory method to build the injector.
   */
  public static MembersInjector<TicketAttendeeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TicketAttendeeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TicketAttendeeFragment instance) {
    // get() is called on every injection, so whether fragments share one factory depends on the
    // provider's scope.
    BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
