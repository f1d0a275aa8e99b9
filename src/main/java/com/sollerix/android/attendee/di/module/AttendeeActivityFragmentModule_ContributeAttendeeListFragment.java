/*
 * Binds AttendeeListFragmentSubcomponent.Factory as an AndroidInjector.Factory through an abstract
 * method. The nested subcomponent's Factory creates injectors for AttendeeListFragment.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.AttendeeListFragment;

import dagger.android.AndroidInjector;

public abstract class AttendeeActivityFragmentModule_ContributeAttendeeListFragment {
  /**
   * Private constructor that prevents instances of this declaration-only class.
   */
  private AttendeeActivityFragmentModule_ContributeAttendeeListFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AttendeeListFragmentSubcomponent.Factory builder);

  public interface AttendeeListFragmentSubcomponent extends AndroidInjector<AttendeeListFragment> {
    interface Factory extends AndroidInjector.Factory<AttendeeListFragment> {}
  }
}
