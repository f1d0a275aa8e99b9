package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.RegistrationListFragment;

import dagger.android.AndroidInjector;

/**
 * Binds RegistrationListFragmentSubcomponent.Factory as a AndroidInjector.Factory<?>. The private constructor and
 * abstract class mean this type is never instantiated.
 */
public abstract class RegistrationActivityFragmentModule_ContributeRegistrationListFragment {
  private RegistrationActivityFragmentModule_ContributeRegistrationListFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegistrationListFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for RegistrationListFragment; Factory is the type passed to the binding method
   * above.
   */
  public interface RegistrationListFragmentSubcomponent extends AndroidInjector<RegistrationListFragment> {
    interface Factory extends AndroidInjector.Factory<RegistrationListFragment> {}
  }
}
