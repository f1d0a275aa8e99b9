/*
 * Declares, for BusinessCardInfoActivity, an injector subcomponent interface and its factory, plus
 * an abstract method that takes the factory as a general AndroidInjector.Factory. The class cannot
 * be instantiated or subclassed from outside.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.activitiesKt.BusinessCardInfoActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeBusinessCardInfoActivity$solleRix_saskatoonRelease {
  private ActivityModule_ContributeBusinessCardInfoActivity$solleRix_saskatoonRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BusinessCardInfoActivitySubcomponent.Factory builder);

  public interface BusinessCardInfoActivitySubcomponent extends AndroidInjector<BusinessCardInfoActivity> {
    interface Factory extends AndroidInjector.Factory<BusinessCardInfoActivity> {}
  }
}
