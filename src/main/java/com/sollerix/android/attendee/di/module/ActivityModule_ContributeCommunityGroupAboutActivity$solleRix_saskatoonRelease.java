package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.community.group.about.CommunityGroupAboutActivity;

import dagger.android.AndroidInjector;

/**
 * Never instantiated; only declares how CommunityGroupAboutActivity gets injected.
 */
public abstract class ActivityModule_ContributeCommunityGroupAboutActivity$solleRix_saskatoonRelease {
  private ActivityModule_ContributeCommunityGroupAboutActivity$solleRix_saskatoonRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommunityGroupAboutActivitySubcomponent.Factory builder);

  /**
   * Each CommunityGroupAboutActivity injection goes through a subcomponent from this Factory.
   */
  public interface CommunityGroupAboutActivitySubcomponent extends AndroidInjector<CommunityGroupAboutActivity> {
    interface Factory extends AndroidInjector.Factory<CommunityGroupAboutActivity> {}
  }
}
