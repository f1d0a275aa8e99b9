/*
 * Binds AttendeeProfileFragmentSubcomponent.Factory as an AndroidInjector.Factory through an
 * abstract method. The nested subcomponent's Factory creates injectors for
 * AttendeeProfileFragment.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.AttendeeProfileFragment;

import dagger.android.AndroidInjector;

public abstract class AttendeeProfileActivityFragmentModule_ContributeAttendeeProfileFragment {
  /**
   * Private constructor that prevents instances of this declaration-only class.
   */
  private AttendeeProfileActivityFragmentModule_ContributeAttendeeProfileFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AttendeeProfileFragmentSubcomponent.Factory builder);

  public interface AttendeeProfileFragmentSubcomponent extends AndroidInjector<AttendeeProfileFragment> {
    interface Factory extends AndroidInjector.Factory<AttendeeProfileFragment> {}
  }
}
