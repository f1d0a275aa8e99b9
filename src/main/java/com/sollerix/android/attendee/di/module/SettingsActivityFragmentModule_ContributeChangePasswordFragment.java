package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.ChangePasswordFragment;

import dagger.android.AndroidInjector;

/**
 * Binds ChangePasswordFragmentSubcomponent.Factory as a AndroidInjector.Factory<?>. The private constructor and
 * abstract class mean this type is never instantiated.
 */
public abstract class SettingsActivityFragmentModule_ContributeChangePasswordFragment {
  private SettingsActivityFragmentModule_ContributeChangePasswordFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangePasswordFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for ChangePasswordFragment; Factory is the type passed to the binding method
   * above.
   */
  public interface ChangePasswordFragmentSubcomponent extends AndroidInjector<ChangePasswordFragment> {
    interface Factory extends AndroidInjector.Factory<ChangePasswordFragment> {}
  }
}
