/*
 * Registers an injector for CommunityFragment, pairing a subcomponent typed to the fragment with a
 * Factory that builds one per fragment instance.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.community.communitydashboard.CommunityFragment;

import dagger.android.AndroidInjector;

public abstract class CommunityModule_CommunityFragment {
  private CommunityModule_CommunityFragment() {}

  /**
   * The wildcard return lets this sit with the injectors of other types.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommunityFragmentSubcomponent.Factory factory);

  public interface CommunityFragmentSubcomponent extends AndroidInjector<CommunityFragment> {
    interface Factory extends AndroidInjector.Factory<CommunityFragment> {}
  }
}
