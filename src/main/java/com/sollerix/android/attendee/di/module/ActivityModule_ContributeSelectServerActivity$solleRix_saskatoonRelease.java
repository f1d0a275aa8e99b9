/*
 * Lets SelectServerActivity receive its @Inject members through dagger.android. The abstract
 * module lists a subcomponent for the activity and binds that subcomponent's factory into the
 * multibound map keyed by SelectServerActivity.class. The dispatching injector finds the factory
 * there by the activity's class.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.activities.SelectServerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
   subcomponents = {ActivityModule_ContributeSelectServerActivity$solleRix_saskatoonRelease.SelectServerActivitySubcomponent.class}
)
public abstract class ActivityModule_ContributeSelectServerActivity$solleRix_saskatoonRelease {
   private ActivityModule_ContributeSelectServerActivity$solleRix_saskatoonRelease() {
   }

   @Binds
   @IntoMap
   @ClassKey(SelectServerActivity.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityModule_ContributeSelectServerActivity$solleRix_saskatoonRelease.SelectServerActivitySubcomponent.Factory factory);

   // No modules are declared on this subcomponent, so only bindings reachable from its parent
   // graph can be injected into this activity.
   @Subcomponent
   public interface SelectServerActivitySubcomponent extends AndroidInjector<SelectServerActivity> {
      @Subcomponent.Factory
      interface Factory extends AndroidInjector.Factory<SelectServerActivity> {
      }
   }
}
