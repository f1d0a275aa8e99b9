/*
 * Declares the injector subcomponent and factory for AttendeeActivity, with an abstract method
 * that takes the factory as a general AndroidInjector.Factory. Its private constructor keeps the
 * class uninstantiable.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.activitiesKt.AttendeeActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeAttendeeActivity$solleRix_saskatoonRelease {
  private ActivityModule_ContributeAttendeeActivity$solleRix_saskatoonRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AttendeeActivitySubcomponent.Factory builder);

  public interface AttendeeActivitySubcomponent extends AndroidInjector<AttendeeActivity> {
    interface Factory extends AndroidInjector.Factory<AttendeeActivity> {}
  }
}
