/*
 * Contributes the injector for SplashActivity to dagger.android. A subcomponent is declared for
 * the activity, and its factory is placed in the map of injector factories keyed by
 * SplashActivity.class. That entry is what lets the activity be member-injected.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.activities.SplashActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
   subcomponents = {ActivityModule_ContributeSplashActivity$solleRix_saskatoonRelease.SplashActivitySubcomponent.class}
)
public abstract class ActivityModule_ContributeSplashActivity$solleRix_saskatoonRelease {
   // Private, so the module cannot be instantiated; it exists only for its annotations and
   // abstract binding.
   private ActivityModule_ContributeSplashActivity$solleRix_saskatoonRelease() {
   }

   @Binds
   @IntoMap
   @ClassKey(SplashActivity.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityModule_ContributeSplashActivity$solleRix_saskatoonRelease.SplashActivitySubcomponent.Factory factory);

   @Subcomponent
   public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
      @Subcomponent.Factory
      interface Factory extends AndroidInjector.Factory<SplashActivity> {
      }
   }
}
