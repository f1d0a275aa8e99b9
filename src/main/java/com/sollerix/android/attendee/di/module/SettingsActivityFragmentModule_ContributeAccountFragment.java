package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.SettingFragmentKt;

import dagger.android.AndroidInjector;

/**
 * Binds SettingFragmentKtSubcomponent.Factory as a AndroidInjector.Factory<?>, despite the class name saying
 * Account. This type is never instantiated.
 */
public abstract class SettingsActivityFragmentModule_ContributeAccountFragment {
  private SettingsActivityFragmentModule_ContributeAccountFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingFragmentKtSubcomponent.Factory builder);

  /**
   * Subcomponent for SettingFragmentKt; Factory is the type passed to the binding method above.
   */
  public interface SettingFragmentKtSubcomponent extends AndroidInjector<SettingFragmentKt> {
    interface Factory extends AndroidInjector.Factory<SettingFragmentKt> {}
  }
}
