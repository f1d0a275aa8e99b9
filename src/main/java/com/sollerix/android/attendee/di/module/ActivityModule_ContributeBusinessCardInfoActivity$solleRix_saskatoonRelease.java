package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.activitiesKt.BusinessCardInfoActivity;

import dagger.android.b_2;

/**
 * Never instantiated; it only declares the binding for BusinessCardInfoActivity.
 */
public abstract class ActivityModule_ContributeBusinessCardInfoActivity$solleRix_saskatoonRelease {
  private ActivityModule_ContributeBusinessCardInfoActivity$solleRix_saskatoonRelease() {}

  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      BusinessCardInfoActivitySubcomponent.Factory builder);

  /**
   * Each BusinessCardInfoActivity injection goes through a subcomponent from this Factory.
   */
  public interface BusinessCardInfoActivitySubcomponent extends b_2<BusinessCardInfoActivity> {
    interface Factory extends b_2.a_2<BusinessCardInfoActivity> {}
  }
}
