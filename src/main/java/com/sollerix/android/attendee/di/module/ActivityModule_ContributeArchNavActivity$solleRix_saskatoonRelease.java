package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.container.ArchNavActivity;

import dagger.android.b_2;

/**
 * Private constructor, since the class only declares the ArchNavActivity binding.
 */
public abstract class ActivityModule_ContributeArchNavActivity$solleRix_saskatoonRelease {
  private ActivityModule_ContributeArchNavActivity$solleRix_saskatoonRelease() {}

  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      ArchNavActivitySubcomponent.Factory builder);

  /**
   * ArchNavActivity is injected through a subcomponent created by this Factory.
   */
  public interface ArchNavActivitySubcomponent extends b_2<ArchNavActivity> {
    interface Factory extends b_2.a_2<ArchNavActivity> {}
  }
}
