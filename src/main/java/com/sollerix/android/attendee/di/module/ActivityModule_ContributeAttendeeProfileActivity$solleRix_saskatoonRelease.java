package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.activitiesKt.AttendeeProfileActivity;

import dagger.android.b_2;

/**
 * Private constructor; the class only declares how AttendeeProfileActivity gets injected.
 */
public abstract class ActivityModule_ContributeAttendeeProfileActivity$solleRix_saskatoonRelease {
  private ActivityModule_ContributeAttendeeProfileActivity$solleRix_saskatoonRelease() {}

  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      AttendeeProfileActivitySubcomponent.Factory builder);

  /**
   * Each AttendeeProfileActivity injection goes through a subcomponent created by this Factory.
   */
  public interface AttendeeProfileActivitySubcomponent extends b_2<AttendeeProfileActivity> {
    interface Factory extends b_2.a_2<AttendeeProfileActivity> {}
  }
}
