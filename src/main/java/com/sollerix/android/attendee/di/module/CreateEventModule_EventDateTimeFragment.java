/*
 * Supplies an injector for EventDateTimeFragment through a subcomponent interface and a Factory
 * whose create call takes the fragment and returns its injector.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.events.create.datetime.EventDateTimeFragment;

import dagger.android.AndroidInjector;

public abstract class CreateEventModule_EventDateTimeFragment {
  private CreateEventModule_EventDateTimeFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EventDateTimeFragmentSubcomponent.Factory factory);

  /**
   * Inherits inject from AndroidInjector.
   */
  public interface EventDateTimeFragmentSubcomponent extends AndroidInjector<EventDateTimeFragment> {
    interface Factory extends AndroidInjector.Factory<EventDateTimeFragment> {}
  }
}
