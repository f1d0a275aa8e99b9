/*
 * Registers TutorialActivity with dagger.android member injection. The abstract module declares a
 * subcomponent for the activity. Its factory is bound into the shared class-keyed map under
 * TutorialActivity.class, where the dispatching injector finds it.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.tutorial.TutorialActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
   subcomponents = {ActivityModule_ContributeTutorialActivity$solleRix_saskatoonRelease.TutorialActivitySubcomponent.class}
)
public abstract class ActivityModule_ContributeTutorialActivity$solleRix_saskatoonRelease {
   private ActivityModule_ContributeTutorialActivity$solleRix_saskatoonRelease() {
   }

   @Binds
   @IntoMap
   @ClassKey(TutorialActivity.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityModule_ContributeTutorialActivity$solleRix_saskatoonRelease.TutorialActivitySubcomponent.Factory factory);

   // With no modules listed, the bindings available to this activity are only those of the
   // enclosing graph.
   @Subcomponent
   public interface TutorialActivitySubcomponent extends AndroidInjector<TutorialActivity> {
      @Subcomponent.Factory
      interface Factory extends AndroidInjector.Factory<TutorialActivity> {
      }
   }
}
