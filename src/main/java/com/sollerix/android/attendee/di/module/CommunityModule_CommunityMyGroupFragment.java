/*
 * Sets up injection for CommunityMyGroupFragment through one subcomponent interface and its nested
 * Factory, which bindAndroidInjectorFactory accepts and publishes as a wildcard
 * AndroidInjector.Factory.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.community.communitydashboard.groups.my.CommunityMyGroupFragment;

import dagger.android.AndroidInjector;

public abstract class CommunityModule_CommunityMyGroupFragment {
  private CommunityModule_CommunityMyGroupFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommunityMyGroupFragmentSubcomponent.Factory factory);

  /**
   * Its inherited inject method fills the fragment's injected members.
   */
  public interface CommunityMyGroupFragmentSubcomponent extends AndroidInjector<CommunityMyGroupFragment> {
    interface Factory extends AndroidInjector.Factory<CommunityMyGroupFragment> {}
  }
}
