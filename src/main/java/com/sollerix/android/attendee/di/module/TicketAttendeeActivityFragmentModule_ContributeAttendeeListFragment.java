/*
 * Declares an injector subcomponent with a nested factory for AttendeeListFragment, and an
 * abstract method that exposes the factory under the general AndroidInjector.Factory type for
 * injecting that fragment.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.AttendeeListFragment;

import dagger.android.AndroidInjector;

public abstract class TicketAttendeeActivityFragmentModule_ContributeAttendeeListFragment {
  private TicketAttendeeActivityFragmentModule_ContributeAttendeeListFragment() {}

  /**
   * The concrete factory goes in, and the wildcard type comes out.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AttendeeListFragmentSubcomponent.Factory builder);

  public interface AttendeeListFragmentSubcomponent extends AndroidInjector<AttendeeListFragment> {
    public interface Factory extends AndroidInjector.Factory<AttendeeListFragment> {
    }
  }
}
