/*
 * Sets up injection for EbCommunityLiveWallCommentsFragment with its own nested subcomponent and
 * Factory, separate from the same-named types in the other module classes that declare this
 * fragment.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.EbCommunityLiveWallCommentsFragment;

import dagger.android.AndroidInjector;

public abstract class EbCommunityLiveWallDetailActivityFragmentModule_ContributesEbCommunityLiveWallCommentsFragment {
  private EbCommunityLiveWallDetailActivityFragmentModule_ContributesEbCommunityLiveWallCommentsFragment() {}

  /**
   * Takes the concrete Factory and hands it out as AndroidInjector.Factory<?>.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EbCommunityLiveWallCommentsFragmentSubcomponent.Factory factory);

  public interface EbCommunityLiveWallCommentsFragmentSubcomponent extends AndroidInjector<EbCommunityLiveWallCommentsFragment> {
    interface Factory extends AndroidInjector.Factory<EbCommunityLiveWallCommentsFragment> {}
  }
}
