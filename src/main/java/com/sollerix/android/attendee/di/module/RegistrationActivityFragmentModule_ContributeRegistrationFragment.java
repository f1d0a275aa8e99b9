package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.RegistrationFragment;

import dagger.android.AndroidInjector;

/**
 * Binds RegistrationFragmentSubcomponent.Factory as a AndroidInjector.Factory<?>. The private constructor and
 * abstract class mean this type is never instantiated.
 */
public abstract class RegistrationActivityFragmentModule_ContributeRegistrationFragment {
  private RegistrationActivityFragmentModule_ContributeRegistrationFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegistrationFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for RegistrationFragment; Factory is the type passed to the binding method above.
   */
  public interface RegistrationFragmentSubcomponent extends AndroidInjector<RegistrationFragment> {
    interface Factory extends AndroidInjector.Factory<RegistrationFragment> {}
  }
}
