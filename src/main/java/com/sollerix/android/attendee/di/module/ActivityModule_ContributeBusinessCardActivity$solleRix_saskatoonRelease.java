/*
 * Holds the injector subcomponent and factory for BusinessCardActivity, with an abstract method
 * that takes that factory as a general AndroidInjector.Factory. The private constructor stops any
 * instance from being created.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.activitiesKt.BusinessCardActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeBusinessCardActivity$solleRix_saskatoonRelease {
  private ActivityModule_ContributeBusinessCardActivity$solleRix_saskatoonRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BusinessCardActivitySubcomponent.Factory builder);

  public interface BusinessCardActivitySubcomponent extends AndroidInjector<BusinessCardActivity> {
    interface Factory extends AndroidInjector.Factory<BusinessCardActivity> {}
  }
}
