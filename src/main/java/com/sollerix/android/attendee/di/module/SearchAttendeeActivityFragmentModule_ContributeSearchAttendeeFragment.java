package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.SearchAttendeeFragment;

import dagger.android.AndroidInjector;

/**
 * Binds SearchAttendeeFragmentSubcomponent.Factory as a AndroidInjector.Factory<?>. The private constructor and
 * abstract class mean this type is never instantiated.
 */
public abstract class SearchAttendeeActivityFragmentModule_ContributeSearchAttendeeFragment {
  private SearchAttendeeActivityFragmentModule_ContributeSearchAttendeeFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchAttendeeFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for SearchAttendeeFragment; Factory is the type passed to the binding method
   * above.
   */
  public interface SearchAttendeeFragmentSubcomponent extends AndroidInjector<SearchAttendeeFragment> {
    interface Factory extends AndroidInjector.Factory<SearchAttendeeFragment> {}
  }
}
