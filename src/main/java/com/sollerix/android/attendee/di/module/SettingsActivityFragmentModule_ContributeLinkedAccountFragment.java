/*
 * Declares an injector subcomponent and factory for LinkedAccountFragment, and an abstract method
 * that presents the typed factory as a wildcard AndroidInjector.Factory so the fragment can
 * receive injection.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.LinkedAccountFragment;

import dagger.android.AndroidInjector;

public abstract class SettingsActivityFragmentModule_ContributeLinkedAccountFragment {
  private SettingsActivityFragmentModule_ContributeLinkedAccountFragment() {}

  /**
   * Takes the fragment-specific factory and returns it under the general injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LinkedAccountFragmentSubcomponent.Factory builder);

  public interface LinkedAccountFragmentSubcomponent extends AndroidInjector<LinkedAccountFragment> {
    public interface Factory extends AndroidInjector.Factory<LinkedAccountFragment> {
    }
  }
}
