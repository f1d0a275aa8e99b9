package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.ChangePasswordFragment;

import dagger.android.b_2;

/**
 * Binds ChangePasswordFragmentSubcomponent.Factory as a b_2.a_2<?>. The private constructor and
 * abstract class mean this type is never instantiated.
 */
public abstract class SettingsActivityFragmentModule_ContributeChangePasswordFragment {
  private SettingsActivityFragmentModule_ContributeChangePasswordFragment() {}

  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      ChangePasswordFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for ChangePasswordFragment; Factory is the type passed to the binding method
   * above.
   */
  public interface ChangePasswordFragmentSubcomponent extends b_2<ChangePasswordFragment> {
    interface Factory extends b_2.a_2<ChangePasswordFragment> {}
  }
}
