/*
 * Declares the injector subcomponent and factory for ChooseFileActivity, plus an abstract method
 * that takes the factory as a general AndroidInjector.Factory. The private constructor keeps the
 * class from being instantiated.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.activitiesKt.ChooseFileActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeChooseFileActivity$solleRix_saskatoonRelease {
  private ActivityModule_ContributeChooseFileActivity$solleRix_saskatoonRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChooseFileActivitySubcomponent.Factory builder);

  public interface ChooseFileActivitySubcomponent extends AndroidInjector<ChooseFileActivity> {
    interface Factory extends AndroidInjector.Factory<ChooseFileActivity> {}
  }
}
