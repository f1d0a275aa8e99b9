/*
 * Declares an injector subcomponent and factory for TicketAttendeeFragment, plus an abstract
 * method that presents the typed factory as a wildcard AndroidInjector.Factory so the fragment can
 * receive injection.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragments.TicketAttendeeFragment;

import dagger.android.AndroidInjector;

public abstract class TicketAttendeeActivityFragmentModule_ContributeTicketAttendeeFragment {
  /**
   * The private constructor keeps this abstract holder from being created.
   */
  private TicketAttendeeActivityFragmentModule_ContributeTicketAttendeeFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TicketAttendeeFragmentSubcomponent.Factory builder);

  public interface TicketAttendeeFragmentSubcomponent extends AndroidInjector<TicketAttendeeFragment> {
    public interface Factory extends AndroidInjector.Factory<TicketAttendeeFragment> {
    }
  }
}
