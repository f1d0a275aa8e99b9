/*
 * Declares an injector subcomponent and factory for FapiaoDetailFragment, plus an abstract method
 * that offers the typed factory as a wildcard AndroidInjector.Factory for members injection of
 * that fragment.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.FapiaoDetailFragment;

import dagger.android.AndroidInjector;

public abstract class SettingsActivityFragmentModule_ContributeFapiaoDetailFragment {
  private SettingsActivityFragmentModule_ContributeFapiaoDetailFragment() {}

  /**
   * The parameter fixes which concrete factory is used; the wildcard return hides the fragment
   * type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FapiaoDetailFragmentSubcomponent.Factory builder);

  public interface FapiaoDetailFragmentSubcomponent extends AndroidInjector<FapiaoDetailFragment> {
    public interface Factory extends AndroidInjector.Factory<FapiaoDetailFragment> {
    }
  }
}
