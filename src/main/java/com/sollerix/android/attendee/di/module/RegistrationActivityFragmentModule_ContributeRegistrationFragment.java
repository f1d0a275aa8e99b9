package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.RegistrationFragment;

import dagger.android.b_2;

/**
 * Binds RegistrationFragmentSubcomponent.Factory as a b_2.a_2<?>. The private constructor and
 * abstract class mean this type is never instantiated.
 */
public abstract class RegistrationActivityFragmentModule_ContributeRegistrationFragment {
  private RegistrationActivityFragmentModule_ContributeRegistrationFragment() {}

  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      RegistrationFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for RegistrationFragment; Factory is the type passed to the binding method above.
   */
  public interface RegistrationFragmentSubcomponent extends b_2<RegistrationFragment> {
    interface Factory extends b_2.a_2<RegistrationFragment> {}
  }
}
