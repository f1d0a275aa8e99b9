/*
 * Provides the injector for EbCommunityLiveWallLikesFragment: bindAndroidInjectorFactory receives
 * the nested subcomponent's Factory, which builds an AndroidInjector from the fragment instance
 * passed to create.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.EbCommunityLiveWallLikesFragment;

import dagger.android.AndroidInjector;

public abstract class EbCommunityLiveWallDetailActivityFragmentModule_ContributeLiveWallLikesFragment {
  /**
   * Holder class only; the constructor is private.
   */
  private EbCommunityLiveWallDetailActivityFragmentModule_ContributeLiveWallLikesFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EbCommunityLiveWallLikesFragmentSubcomponent.Factory factory);

  public interface EbCommunityLiveWallLikesFragmentSubcomponent extends AndroidInjector<EbCommunityLiveWallLikesFragment> {
    interface Factory extends AndroidInjector.Factory<EbCommunityLiveWallLikesFragment> {}
  }
}
