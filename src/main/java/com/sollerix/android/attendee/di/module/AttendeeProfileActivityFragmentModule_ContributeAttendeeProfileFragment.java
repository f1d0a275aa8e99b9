package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.AttendeeProfileFragment;

import dagger.android.b_2;

/**
 * Registers the injector for AttendeeProfileFragment; the private constructor means it is never
 * instantiated.
 */
public abstract class AttendeeProfileActivityFragmentModule_ContributeAttendeeProfileFragment {
  private AttendeeProfileActivityFragmentModule_ContributeAttendeeProfileFragment() {}

  /**
   * Maps this fragment's subcomponent factory to the generic injector factory type.
   */
  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      AttendeeProfileFragmentSubcomponent.Factory builder);

  public interface AttendeeProfileFragmentSubcomponent extends b_2<AttendeeProfileFragment> {
    interface Factory extends b_2.a_2<AttendeeProfileFragment> {}
  }
}
