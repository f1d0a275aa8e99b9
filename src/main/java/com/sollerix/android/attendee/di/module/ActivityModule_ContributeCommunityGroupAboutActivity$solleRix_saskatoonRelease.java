/*
 * Registers CommunityGroupAboutActivity with Dagger's Android injection. The module lists the
 * nested subcomponent as its child, and the binding method puts that subcomponent's factory into a
 * map keyed by the activity class, where an injector for that activity can later be found.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.community.group.about.CommunityGroupAboutActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityModule_ContributeCommunityGroupAboutActivity$solleRix_saskatoonRelease
            .CommunityGroupAboutActivitySubcomponent.class)
public abstract class ActivityModule_ContributeCommunityGroupAboutActivity$solleRix_saskatoonRelease {
  private ActivityModule_ContributeCommunityGroupAboutActivity$solleRix_saskatoonRelease() {}

  /**
   * Dagger rejects two map entries with the same class key, so this activity class may be bound
   * only once across the installed modules.
   */
  @Binds
  @IntoMap
  @ClassKey(CommunityGroupAboutActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommunityGroupAboutActivitySubcomponent.Factory builder);

  /**
   * Inherits its inject method from AndroidInjector, so creating it through the nested factory and
   * calling inject fills the activity's fields.
   */
  @Subcomponent
  public interface CommunityGroupAboutActivitySubcomponent extends AndroidInjector<CommunityGroupAboutActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommunityGroupAboutActivity> {}
  }
}
