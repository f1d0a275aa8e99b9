package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.activitiesKt.BusinessCardActivity;

import dagger.android.b_2;

/**
 * Holds only the binding declaration for BusinessCardActivity, so it is never instantiated.
 */
public abstract class ActivityModule_ContributeBusinessCardActivity$solleRix_saskatoonRelease {
  private ActivityModule_ContributeBusinessCardActivity$solleRix_saskatoonRelease() {}

  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      BusinessCardActivitySubcomponent.Factory builder);

  /**
   * BusinessCardActivity is injected through a subcomponent made by this Factory.
   */
  public interface BusinessCardActivitySubcomponent extends b_2<BusinessCardActivity> {
    interface Factory extends b_2.a_2<BusinessCardActivity> {}
  }
}
