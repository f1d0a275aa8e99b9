/*
 * Declares an injector subcomponent and its factory for AttendeeListFavoriteFragment, and an
 * abstract method that offers the typed factory as a wildcard AndroidInjector.Factory so the
 * fragment can be members-injected.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.AttendeeListFavoriteFragment;

import dagger.android.AndroidInjector;

public abstract class TicketAttendeeActivityFragmentModule_ContributeAttendeeListFavoriteFragment {
  /**
   * The private constructor on an abstract class leaves the type as a holder of declarations only.
   */
  private TicketAttendeeActivityFragmentModule_ContributeAttendeeListFavoriteFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AttendeeListFavoriteFragmentSubcomponent.Factory builder);

  public interface AttendeeListFavoriteFragmentSubcomponent extends AndroidInjector<AttendeeListFavoriteFragment> {
    public interface Factory extends AndroidInjector.Factory<AttendeeListFavoriteFragment> {
    }
  }
}
