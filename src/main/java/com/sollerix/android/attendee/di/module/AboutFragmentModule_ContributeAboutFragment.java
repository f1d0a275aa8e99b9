/*
 * Holds, for AboutFragment, an injector subcomponent interface and its factory, plus an abstract
 * method that takes the factory as a general AndroidInjector.Factory. The class cannot be
 * instantiated.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.AboutFragment;

import dagger.android.AndroidInjector;

public abstract class AboutFragmentModule_ContributeAboutFragment {
  private AboutFragmentModule_ContributeAboutFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AboutFragmentSubcomponent.Factory builder);

  public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
    interface Factory extends AndroidInjector.Factory<AboutFragment> {}
  }
}
