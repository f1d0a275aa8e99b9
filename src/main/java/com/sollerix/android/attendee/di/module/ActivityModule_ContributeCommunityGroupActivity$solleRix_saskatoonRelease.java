/*
 * Registers CommunityGroupActivity with Dagger's Android injection. The module names the nested
 * subcomponent as its child, and the binding method adds that subcomponent's factory to a map
 * under the activity's class.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.community.group.CommunityGroupActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeCommunityGroupActivity$solleRix_saskatoonRelease.CommunityGroupActivitySubcomponent.class)
public abstract class ActivityModule_ContributeCommunityGroupActivity$solleRix_saskatoonRelease {
  private ActivityModule_ContributeCommunityGroupActivity$solleRix_saskatoonRelease() {}

  /**
   * The class key must be unique in the map; a second binding under it is a duplicate-key error
   * when Dagger builds the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(CommunityGroupActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommunityGroupActivitySubcomponent.Factory builder);

  /**
   * Its factory builds a subcomponent whose inherited inject method fills fields on a
   * CommunityGroupActivity.
   */
  @Subcomponent
  public interface CommunityGroupActivitySubcomponent extends AndroidInjector<CommunityGroupActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommunityGroupActivity> {}
  }
}
