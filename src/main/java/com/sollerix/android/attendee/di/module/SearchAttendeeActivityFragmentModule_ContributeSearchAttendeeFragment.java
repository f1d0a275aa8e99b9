package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.SearchAttendeeFragment;

import dagger.android.b_2;

/**
 * Binds SearchAttendeeFragmentSubcomponent.Factory as a b_2.a_2<?>. The private constructor and
 * abstract class mean this type is never instantiated.
 */
public abstract class SearchAttendeeActivityFragmentModule_ContributeSearchAttendeeFragment {
  private SearchAttendeeActivityFragmentModule_ContributeSearchAttendeeFragment() {}

  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      SearchAttendeeFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for SearchAttendeeFragment; Factory is the type passed to the binding method
   * above.
   */
  public interface SearchAttendeeFragmentSubcomponent extends b_2<SearchAttendeeFragment> {
    interface Factory extends b_2.a_2<SearchAttendeeFragment> {}
  }
}
