/*
 * Provides injection for OrganizerProfileFragment: the nested subcomponent extends AndroidInjector
 * for that fragment, and its Factory is the value bindAndroidInjectorFactory accepts and returns.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.events.create.organizerprofile.OrganizerProfileFragment;

import dagger.android.AndroidInjector;

public abstract class CreateEventModule_OrganizerProfileFragment {
  /**
   * The private constructor blocks creating this holder class.
   */
  private CreateEventModule_OrganizerProfileFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrganizerProfileFragmentSubcomponent.Factory factory);

  public interface OrganizerProfileFragmentSubcomponent extends AndroidInjector<OrganizerProfileFragment> {
    interface Factory extends AndroidInjector.Factory<OrganizerProfileFragment> {}
  }
}
