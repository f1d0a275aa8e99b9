/*
 * Registers an injector for EbCommunityLiveWallCommentsFragment. Other module classes in this
 * package also declare one for the same fragment, each with its own nested subcomponent and
 * Factory.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.EbCommunityLiveWallCommentsFragment;

import dagger.android.AndroidInjector;

public abstract class ContainerActivityFragmentModule_ContributeEbCommunityLiveWallCommentsFragment {
  private ContainerActivityFragmentModule_ContributeEbCommunityLiveWallCommentsFragment() {}

  /**
   * Exposes the concrete Factory as a wildcard AndroidInjector.Factory.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EbCommunityLiveWallCommentsFragmentSubcomponent.Factory factory);

  public interface EbCommunityLiveWallCommentsFragmentSubcomponent extends AndroidInjector<EbCommunityLiveWallCommentsFragment> {
    interface Factory extends AndroidInjector.Factory<EbCommunityLiveWallCommentsFragment> {}
  }
}
