/*
 * Declares how CommunityLiveWallFragment gets injected: a subcomponent interface typed to the
 * fragment, and its Factory, which bindAndroidInjectorFactory exposes as a generic
 * AndroidInjector.Factory.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.community.communitydashboard.livewall.CommunityLiveWallFragment;

import dagger.android.AndroidInjector;

public abstract class CommunityModule_CommunityLiveWallFragment {
  private CommunityModule_CommunityLiveWallFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommunityLiveWallFragmentSubcomponent.Factory factory);

  public interface CommunityLiveWallFragmentSubcomponent extends AndroidInjector<CommunityLiveWallFragment> {
    /**
     * create takes the fragment instance and returns its injector.
     */
    interface Factory extends AndroidInjector.Factory<CommunityLiveWallFragment> {}
  }
}
