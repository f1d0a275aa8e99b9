/*
 * Declares, for AboutEBAppFragment, a nested injector subcomponent with its factory and an
 * abstract method that takes that factory as a general AndroidInjector.Factory. The private
 * constructor blocks instantiation.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.AboutEBAppFragment;

import dagger.android.AndroidInjector;

public abstract class AboutFragmentModule_ContributeAboutEbAppFragment {
  private AboutFragmentModule_ContributeAboutEbAppFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AboutEBAppFragmentSubcomponent.Factory builder);

  public interface AboutEBAppFragmentSubcomponent extends AndroidInjector<AboutEBAppFragment> {
    interface Factory extends AndroidInjector.Factory<AboutEBAppFragment> {}
  }
}
