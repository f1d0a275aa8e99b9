package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.community.group.CommunityGroupActivity;

import dagger.android.AndroidInjector;

/**
 * Private constructor, since the class holds only the CommunityGroupActivity binding declaration.
 */
public abstract class ActivityModule_ContributeCommunityGroupActivity$solleRix_saskatoonRelease {
  private ActivityModule_ContributeCommunityGroupActivity$solleRix_saskatoonRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommunityGroupActivitySubcomponent.Factory builder);

  /**
   * CommunityGroupActivity is injected through a subcomponent built by this Factory.
   */
  public interface CommunityGroupActivitySubcomponent extends AndroidInjector<CommunityGroupActivity> {
    interface Factory extends AndroidInjector.Factory<CommunityGroupActivity> {}
  }
}
