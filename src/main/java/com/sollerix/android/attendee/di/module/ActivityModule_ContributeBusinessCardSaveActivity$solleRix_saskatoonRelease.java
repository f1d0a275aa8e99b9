package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.activitiesKt.BusinessCardSaveActivity;

import dagger.android.b_2;

/**
 * Private constructor, since the class serves only to declare the BusinessCardSaveActivity
 * binding.
 */
public abstract class ActivityModule_ContributeBusinessCardSaveActivity$solleRix_saskatoonRelease {
  private ActivityModule_ContributeBusinessCardSaveActivity$solleRix_saskatoonRelease() {}

  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      BusinessCardSaveActivitySubcomponent.Factory builder);

  /**
   * BusinessCardSaveActivity is injected through a subcomponent built by this Factory.
   */
  public interface BusinessCardSaveActivitySubcomponent extends b_2<BusinessCardSaveActivity> {
    interface Factory extends b_2.a_2<BusinessCardSaveActivity> {}
  }
}
