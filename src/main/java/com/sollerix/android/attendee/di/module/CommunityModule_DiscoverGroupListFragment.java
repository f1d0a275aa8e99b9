/*
 * Provides injection for DiscoverGroupListFragment: calling create on the nested Factory with a
 * fragment gives an AndroidInjector whose inject method supplies that fragment's dependencies.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.community.communitydashboard.groups.discover.list.DiscoverGroupListFragment;

import dagger.android.AndroidInjector;

public abstract class CommunityModule_DiscoverGroupListFragment {
  /**
   * Not meant to be created; the constructor is private.
   */
  private CommunityModule_DiscoverGroupListFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DiscoverGroupListFragmentSubcomponent.Factory factory);

  public interface DiscoverGroupListFragmentSubcomponent extends AndroidInjector<DiscoverGroupListFragment> {
    interface Factory extends AndroidInjector.Factory<DiscoverGroupListFragment> {}
  }
}
