/*
 * Holds, for BusinessCardSaveActivity, a nested injector subcomponent and its factory, and an
 * abstract method that takes that factory as a general AndroidInjector.Factory. The private
 * constructor stops any instance from being created.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.activitiesKt.BusinessCardSaveActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeBusinessCardSaveActivity$solleRix_saskatoonRelease {
  private ActivityModule_ContributeBusinessCardSaveActivity$solleRix_saskatoonRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BusinessCardSaveActivitySubcomponent.Factory builder);

  public interface BusinessCardSaveActivitySubcomponent extends AndroidInjector<BusinessCardSaveActivity> {
    interface Factory extends AndroidInjector.Factory<BusinessCardSaveActivity> {}
  }
}
