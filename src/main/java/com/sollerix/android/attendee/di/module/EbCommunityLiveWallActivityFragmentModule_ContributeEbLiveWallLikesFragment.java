/*
 * Registers an injector for EbCommunityLiveWallLikesFragment. The detail-activity module class
 * declares another for the same fragment, each with its own subcomponent and Factory typed to it.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.EbCommunityLiveWallLikesFragment;

import dagger.android.AndroidInjector;

public abstract class EbCommunityLiveWallActivityFragmentModule_ContributeEbLiveWallLikesFragment {
  private EbCommunityLiveWallActivityFragmentModule_ContributeEbLiveWallLikesFragment() {}

  /**
   * Accepts this class's Factory and returns it under a wildcard type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EbCommunityLiveWallLikesFragmentSubcomponent.Factory factory);

  public interface EbCommunityLiveWallLikesFragmentSubcomponent extends AndroidInjector<EbCommunityLiveWallLikesFragment> {
    interface Factory extends AndroidInjector.Factory<EbCommunityLiveWallLikesFragment> {}
  }
}
