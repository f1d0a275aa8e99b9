package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.activitiesKt.AboutActivity;

import dagger.android.b_2;

/**
 * The name carries the build variant suffix; only the binding declaration matters here.
 */
public abstract class ActivityModule_ContributeAboutActivity$solleRix_saskatoonRelease {
  private ActivityModule_ContributeAboutActivity$solleRix_saskatoonRelease() {}

  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      AboutActivitySubcomponent.Factory builder);

  /**
   * AboutActivity is injected through a subcomponent made by this Factory.
   */
  public interface AboutActivitySubcomponent extends b_2<AboutActivity> {
    interface Factory extends b_2.a_2<AboutActivity> {}
  }
}
