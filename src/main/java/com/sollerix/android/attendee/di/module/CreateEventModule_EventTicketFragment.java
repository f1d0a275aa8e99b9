/*
 * Declares the injector for EventTicketFragment, pairing a subcomponent that injects that fragment
 * with a Factory that creates the subcomponent from an instance.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.events.create.tickets.EventTicketFragment;

import dagger.android.AndroidInjector;

public abstract class CreateEventModule_EventTicketFragment {
  private CreateEventModule_EventTicketFragment() {}

  /**
   * Publishes the Factory under a wildcard type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EventTicketFragmentSubcomponent.Factory factory);

  public interface EventTicketFragmentSubcomponent extends AndroidInjector<EventTicketFragment> {
    interface Factory extends AndroidInjector.Factory<EventTicketFragment> {}
  }
}
