/*
 * Declares an abstract method that binds AttendeeListFavoriteFragmentSubcomponent.Factory as an
 * AndroidInjector.Factory. The nested subcomponent's Factory builds injectors for
 * AttendeeListFavoriteFragment.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.AttendeeListFavoriteFragment;

import dagger.android.AndroidInjector;

public abstract class AttendeeActivityFragmentModule_ContributeAttendeeListFavoriteFragment {
  /**
   * Private constructor, since only the declarations are used.
   */
  private AttendeeActivityFragmentModule_ContributeAttendeeListFavoriteFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AttendeeListFavoriteFragmentSubcomponent.Factory builder);

  public interface AttendeeListFavoriteFragmentSubcomponent extends AndroidInjector<AttendeeListFavoriteFragment> {
    interface Factory extends AndroidInjector.Factory<AttendeeListFavoriteFragment> {}
  }
}
