/*
 * Wires CreateEventActivity into dagger.android: its subcomponent injects the activity, and the
 * nested Factory builds that subcomponent for each activity instance.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.events.create.CreateEventActivity;

import dagger.android.AndroidInjector;

public abstract class CreateEventModule_CreateEventActivity {
  /**
   * Only declarations live here; no instances are made.
   */
  private CreateEventModule_CreateEventActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateEventActivitySubcomponent.Factory factory);

  public interface CreateEventActivitySubcomponent extends AndroidInjector<CreateEventActivity> {
    interface Factory extends AndroidInjector.Factory<CreateEventActivity> {}
  }
}
