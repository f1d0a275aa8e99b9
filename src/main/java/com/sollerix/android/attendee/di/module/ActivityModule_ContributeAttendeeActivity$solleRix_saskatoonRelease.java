package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.activitiesKt.AttendeeActivity;

import dagger.android.b_2;

/**
 * Exists only for its binding declaration and is never instantiated.
 */
public abstract class ActivityModule_ContributeAttendeeActivity$solleRix_saskatoonRelease {
  private ActivityModule_ContributeAttendeeActivity$solleRix_saskatoonRelease() {}

  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      AttendeeActivitySubcomponent.Factory builder);

  /**
   * AttendeeActivity is injected through a subcomponent from this Factory.
   */
  public interface AttendeeActivitySubcomponent extends b_2<AttendeeActivity> {
    interface Factory extends b_2.a_2<AttendeeActivity> {}
  }
}
