package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.RegistrationListFragment;

import dagger.android.b_2;

/**
 * Binds RegistrationListFragmentSubcomponent.Factory as a b_2.a_2<?>. The private constructor and
 * abstract class mean this type is never instantiated.
 */
public abstract class RegistrationActivityFragmentModule_ContributeRegistrationListFragment {
  private RegistrationActivityFragmentModule_ContributeRegistrationListFragment() {}

  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      RegistrationListFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for RegistrationListFragment; Factory is the type passed to the binding method
   * above.
   */
  public interface RegistrationListFragmentSubcomponent extends b_2<RegistrationListFragment> {
    interface Factory extends b_2.a_2<RegistrationListFragment> {}
  }
}
