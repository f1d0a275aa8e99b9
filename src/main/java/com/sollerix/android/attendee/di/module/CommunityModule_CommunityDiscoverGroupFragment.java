/*
 * Provides the injector for CommunityDiscoverGroupFragment: bindAndroidInjectorFactory takes the
 * nested subcomponent's Factory, and that Factory's create call yields an AndroidInjector which
 * fills the fragment's dependencies.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.community.communitydashboard.groups.discover.CommunityDiscoverGroupFragment;

import dagger.android.AndroidInjector;

public abstract class CommunityModule_CommunityDiscoverGroupFragment {
  private CommunityModule_CommunityDiscoverGroupFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommunityDiscoverGroupFragmentSubcomponent.Factory factory);

  /**
   * Extending AndroidInjector gives this interface an inject method for the fragment.
   */
  public interface CommunityDiscoverGroupFragmentSubcomponent extends AndroidInjector<CommunityDiscoverGroupFragment> {
    interface Factory extends AndroidInjector.Factory<CommunityDiscoverGroupFragment> {}
  }
}
