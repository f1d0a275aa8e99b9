/*
 * Declares the injector for CommunityMembershipDirectoryFragment. It is made of a subcomponent
 * interface typed to that fragment and a Factory that builds the subcomponent from the fragment
 * instance handed to create.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.community.communitydashboard.membershipdirectory.CommunityMembershipDirectoryFragment;

import dagger.android.AndroidInjector;

public abstract class CommunityModule_CommunityMembershipDirectoryFragment {
  private CommunityModule_CommunityMembershipDirectoryFragment() {}

  /**
   * Takes the concrete Factory and exposes it as AndroidInjector.Factory<?>.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommunityMembershipDirectoryFragmentSubcomponent.Factory factory);

  public interface CommunityMembershipDirectoryFragmentSubcomponent extends AndroidInjector<CommunityMembershipDirectoryFragment> {
    interface Factory extends AndroidInjector.Factory<CommunityMembershipDirectoryFragment> {}
  }
}
