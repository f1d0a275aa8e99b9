package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.community.group.CommunityGroupActivity;

import dagger.android.b_2;

/**
 * Private constructor, since the class holds only the CommunityGroupActivity binding declaration.
 */
public abstract class ActivityModule_ContributeCommunityGroupActivity$solleRix_saskatoonRelease {
  private ActivityModule_ContributeCommunityGroupActivity$solleRix_saskatoonRelease() {}

  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      CommunityGroupActivitySubcomponent.Factory builder);

  /**
   * CommunityGroupActivity is injected through a subcomponent built by this Factory.
   */
  public interface CommunityGroupActivitySubcomponent extends b_2<CommunityGroupActivity> {
    interface Factory extends b_2.a_2<CommunityGroupActivity> {}
  }
}
