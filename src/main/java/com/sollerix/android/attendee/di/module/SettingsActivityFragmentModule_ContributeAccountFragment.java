package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.SettingFragmentKt;

import dagger.android.b_2;

/**
 * Binds SettingFragmentKtSubcomponent.Factory as a b_2.a_2<?>, despite the class name saying
 * Account. This type is never instantiated.
 */
public abstract class SettingsActivityFragmentModule_ContributeAccountFragment {
  private SettingsActivityFragmentModule_ContributeAccountFragment() {}

  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      SettingFragmentKtSubcomponent.Factory builder);

  /**
   * Subcomponent for SettingFragmentKt; Factory is the type passed to the binding method above.
   */
  public interface SettingFragmentKtSubcomponent extends b_2<SettingFragmentKt> {
    interface Factory extends b_2.a_2<SettingFragmentKt> {}
  }
}
