/*
 * Registers SpeedNetworkingActivity with dagger.android. The module declares a subcomponent for
 * the activity and binds its factory into the map keyed by SpeedNetworkingActivity.class. The
 * dispatching injector resolves the activity's injector from that entry.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.speednetworking.SpeedNetworkingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
   subcomponents = {ActivityModule_SpeedNetworkingActivity$solleRix_saskatoonRelease.SpeedNetworkingActivitySubcomponent.class}
)
public abstract class ActivityModule_SpeedNetworkingActivity$solleRix_saskatoonRelease {
   private ActivityModule_SpeedNetworkingActivity$solleRix_saskatoonRelease() {
   }

   @Binds
   @IntoMap
   @ClassKey(SpeedNetworkingActivity.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityModule_SpeedNetworkingActivity$solleRix_saskatoonRelease.SpeedNetworkingActivitySubcomponent.Factory factory);

   // Installs FragmentModule, so its bindings are part of the graph used to inject this activity.
   @Subcomponent(
      modules = {FragmentModule.class}
   )
   public interface SpeedNetworkingActivitySubcomponent extends AndroidInjector<SpeedNetworkingActivity> {
      @Subcomponent.Factory
      interface Factory extends AndroidInjector.Factory<SpeedNetworkingActivity> {
      }
   }
}
