/*
 * Declares, for AttendeeProfileActivity, a nested injector subcomponent with its factory and an
 * abstract method that takes the factory typed as AndroidInjector.Factory. The private constructor
 * stops any instance from being created.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.activitiesKt.AttendeeProfileActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeAttendeeProfileActivity$solleRix_saskatoonRelease {
  private ActivityModule_ContributeAttendeeProfileActivity$solleRix_saskatoonRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AttendeeProfileActivitySubcomponent.Factory builder);

  public interface AttendeeProfileActivitySubcomponent extends AndroidInjector<AttendeeProfileActivity> {
    interface Factory extends AndroidInjector.Factory<AttendeeProfileActivity> {}
  }
}
