/*
 * Declares, for AboutActivity, a nested injector subcomponent and its factory, and an abstract
 * method that takes the factory as a general AndroidInjector.Factory. The private constructor
 * prevents instances.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.activitiesKt.AboutActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeAboutActivity$solleRix_saskatoonRelease {
  private ActivityModule_ContributeAboutActivity$solleRix_saskatoonRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AboutActivitySubcomponent.Factory builder);

  public interface AboutActivitySubcomponent extends AndroidInjector<AboutActivity> {
    interface Factory extends AndroidInjector.Factory<AboutActivity> {}
  }
}
