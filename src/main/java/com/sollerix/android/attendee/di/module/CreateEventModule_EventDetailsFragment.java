/*
 * Sets up injection for EventDetailsFragment: bindAndroidInjectorFactory takes the subcomponent's
 * Factory, which in turn builds an injector from a fragment instance.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.events.create.details.EventDetailsFragment;

import dagger.android.AndroidInjector;

public abstract class CreateEventModule_EventDetailsFragment {
  private CreateEventModule_EventDetailsFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EventDetailsFragmentSubcomponent.Factory factory);

  public interface EventDetailsFragmentSubcomponent extends AndroidInjector<EventDetailsFragment> {
    /**
     * create receives the fragment to be injected.
     */
    interface Factory extends AndroidInjector.Factory<EventDetailsFragment> {}
  }
}
