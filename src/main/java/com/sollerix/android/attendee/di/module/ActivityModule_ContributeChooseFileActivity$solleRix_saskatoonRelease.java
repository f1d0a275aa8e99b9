package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.activitiesKt.ChooseFileActivity;

import dagger.android.b_2;

/**
 * Exists only for the ChooseFileActivity binding declaration.
 */
public abstract class ActivityModule_ContributeChooseFileActivity$solleRix_saskatoonRelease {
  private ActivityModule_ContributeChooseFileActivity$solleRix_saskatoonRelease() {}

  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      ChooseFileActivitySubcomponent.Factory builder);

  /**
   * ChooseFileActivity is injected through a subcomponent created by this Factory.
   */
  public interface ChooseFileActivitySubcomponent extends b_2<ChooseFileActivity> {
    interface Factory extends b_2.a_2<ChooseFileActivity> {}
  }
}
