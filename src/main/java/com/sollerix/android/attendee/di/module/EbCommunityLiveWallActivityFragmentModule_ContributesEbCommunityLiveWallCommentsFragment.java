/*
 * Declares an injector for EbCommunityLiveWallCommentsFragment using a nested subcomponent and
 * Factory. The Factory's create takes the fragment and returns the AndroidInjector that fills its
 * dependencies.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.EbCommunityLiveWallCommentsFragment;

import dagger.android.AndroidInjector;

public abstract class EbCommunityLiveWallActivityFragmentModule_ContributesEbCommunityLiveWallCommentsFragment {
  private EbCommunityLiveWallActivityFragmentModule_ContributesEbCommunityLiveWallCommentsFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EbCommunityLiveWallCommentsFragmentSubcomponent.Factory factory);

  /**
   * Because it is nested here, it is a separate type from the same-named interfaces in the other
   * module classes.
   */
  public interface EbCommunityLiveWallCommentsFragmentSubcomponent extends AndroidInjector<EbCommunityLiveWallCommentsFragment> {
    interface Factory extends AndroidInjector.Factory<EbCommunityLiveWallCommentsFragment> {}
  }
}
