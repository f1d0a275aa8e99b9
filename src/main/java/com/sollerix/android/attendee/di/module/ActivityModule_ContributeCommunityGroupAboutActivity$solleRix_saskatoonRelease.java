package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.community.group.about.CommunityGroupAboutActivity;

import dagger.android.b_2;

/**
 * Never instantiated; only declares how CommunityGroupAboutActivity gets injected.
 */
public abstract class ActivityModule_ContributeCommunityGroupAboutActivity$solleRix_saskatoonRelease {
  private ActivityModule_ContributeCommunityGroupAboutActivity$solleRix_saskatoonRelease() {}

  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      CommunityGroupAboutActivitySubcomponent.Factory builder);

  /**
   * Each CommunityGroupAboutActivity injection goes through a subcomponent from this Factory.
   */
  public interface CommunityGroupAboutActivitySubcomponent extends b_2<CommunityGroupAboutActivity> {
    interface Factory extends b_2.a_2<CommunityGroupAboutActivity> {}
  }
}
