/*
 * Declares the injector for BaseActivityKt, using a subcomponent typed to that activity class and
 * a Factory that creates it for each instance passed in.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.activitiesKt.BaseActivityKt;

import dagger.android.AndroidInjector;

public abstract class ComposeModule_ContributeViewModelActivity$solleRix_saskatoonRelease {
  private ComposeModule_ContributeViewModelActivity$solleRix_saskatoonRelease() {}

  /**
   * Takes the Factory and returns it as a wildcard AndroidInjector.Factory.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BaseActivityKtSubcomponent.Factory factory);

  public interface BaseActivityKtSubcomponent extends AndroidInjector<BaseActivityKt> {
    interface Factory extends AndroidInjector.Factory<BaseActivityKt> {}
  }
}
