/*
 * Wires SelectChoiceActivity into dagger.android member injection. The module declares one
 * subcomponent for that activity. The @Binds @IntoMap @ClassKey method puts that subcomponent's
 * factory into a map keyed by SelectChoiceActivity.class. A dispatching injector looks the
 * activity's class up in that map and uses the factory to build the injector for it.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.activitiesKt.SelectChoiceActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
   subcomponents = {ActivityModule_ContributeSelectChoiceActivity$solleRix_saskatoonRelease.SelectChoiceActivitySubcomponent.class}
)
public abstract class ActivityModule_ContributeSelectChoiceActivity$solleRix_saskatoonRelease {
   private ActivityModule_ContributeSelectChoiceActivity$solleRix_saskatoonRelease() {
   }

   @Binds
   @IntoMap
   @ClassKey(SelectChoiceActivity.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityModule_ContributeSelectChoiceActivity$solleRix_saskatoonRelease.SelectChoiceActivitySubcomponent.Factory factory);

   // FragmentModule is installed here, so its bindings can be resolved while this activity is
   // being injected.
   @Subcomponent(
      modules = {FragmentModule.class}
   )
   public interface SelectChoiceActivitySubcomponent extends AndroidInjector<SelectChoiceActivity> {
      @Subcomponent.Factory
      interface Factory extends AndroidInjector.Factory<SelectChoiceActivity> {
      }
   }
}
