/*
 * Holds, for ArchNavActivity, an injector subcomponent interface with its factory, plus an
 * abstract method that takes that factory as a general AndroidInjector.Factory. The class cannot
 * be instantiated.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.container.ArchNavActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeArchNavActivity$solleRix_saskatoonRelease {
  private ActivityModule_ContributeArchNavActivity$solleRix_saskatoonRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArchNavActivitySubcomponent.Factory builder);

  public interface ArchNavActivitySubcomponent extends AndroidInjector<ArchNavActivity> {
    interface Factory extends AndroidInjector.Factory<ArchNavActivity> {}
  }
}
