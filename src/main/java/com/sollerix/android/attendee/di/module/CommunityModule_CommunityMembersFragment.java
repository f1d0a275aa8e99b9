/*
 * Connects CommunityMembersFragment to injection: the Factory declared inside the subcomponent
 * turns a fragment instance into an AndroidInjector, and bindAndroidInjectorFactory hands that
 * Factory out.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.community.communitydashboard.members.CommunityMembersFragment;

import dagger.android.AndroidInjector;

public abstract class CommunityModule_CommunityMembersFragment {
  private CommunityModule_CommunityMembersFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommunityMembersFragmentSubcomponent.Factory factory);

  /**
   * Injects only CommunityMembersFragment; other classes need their own subcomponent.
   */
  public interface CommunityMembersFragmentSubcomponent extends AndroidInjector<CommunityMembersFragment> {
    interface Factory extends AndroidInjector.Factory<CommunityMembersFragment> {}
  }
}
