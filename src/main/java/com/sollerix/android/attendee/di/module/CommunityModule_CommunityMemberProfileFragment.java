/*
 * Supplies dependency injection for CommunityMemberProfileFragment. The nested subcomponent
 * extends AndroidInjector for that fragment, and its Factory is what bindAndroidInjectorFactory
 * accepts and returns under a wildcard type.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.community.communitydashboard.members.profile.CommunityMemberProfileFragment;

import dagger.android.AndroidInjector;

public abstract class CommunityModule_CommunityMemberProfileFragment {
  /**
   * The private constructor keeps this declaration holder from being created.
   */
  private CommunityModule_CommunityMemberProfileFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommunityMemberProfileFragmentSubcomponent.Factory factory);

  public interface CommunityMemberProfileFragmentSubcomponent extends AndroidInjector<CommunityMemberProfileFragment> {
    interface Factory extends AndroidInjector.Factory<CommunityMemberProfileFragment> {}
  }
}
