/*
 * Wires CommunityActivity into dagger.android injection through a nested subcomponent whose
 * Factory creates an injector for each activity instance passed to it.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.community.communitydashboard.CommunityActivity;

import dagger.android.AndroidInjector;

public abstract class CommunityModule_CommunityActivity {
  /**
   * Never instantiated; only the declarations matter.
   */
  private CommunityModule_CommunityActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommunityActivitySubcomponent.Factory factory);

  public interface CommunityActivitySubcomponent extends AndroidInjector<CommunityActivity> {
    interface Factory extends AndroidInjector.Factory<CommunityActivity> {}
  }
}
