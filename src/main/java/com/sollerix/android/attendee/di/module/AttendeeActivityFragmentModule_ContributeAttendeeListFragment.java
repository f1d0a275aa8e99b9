package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.AttendeeListFragment;

import dagger.android.b_2;

/**
 * Registers the injector for AttendeeListFragment; the private constructor means it is never
 * instantiated.
 */
public abstract class AttendeeActivityFragmentModule_ContributeAttendeeListFragment {
  private AttendeeActivityFragmentModule_ContributeAttendeeListFragment() {}

  /**
   * Maps this fragment's subcomponent factory to the generic injector factory type.
   */
  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      AttendeeListFragmentSubcomponent.Factory builder);

  public interface AttendeeListFragmentSubcomponent extends b_2<AttendeeListFragment> {
    interface Factory extends b_2.a_2<AttendeeListFragment> {}
  }
}
