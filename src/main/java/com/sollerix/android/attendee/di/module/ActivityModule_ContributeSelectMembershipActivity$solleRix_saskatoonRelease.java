/*
 * Makes SelectMembershipActivity injectable through dagger.android. Its subcomponent's factory is
 * bound into the class-keyed injector-factory map under SelectMembershipActivity.class. The map
 * lookup yields the factory that builds this activity's injector. That injector includes the
 * bindings of FragmentModule.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.activities.SelectMembershipActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
   subcomponents = {ActivityModule_ContributeSelectMembershipActivity$solleRix_saskatoonRelease.SelectMembershipActivitySubcomponent.class}
)
public abstract class ActivityModule_ContributeSelectMembershipActivity$solleRix_saskatoonRelease {
   // The private constructor blocks instantiation; Dagger uses the module only through its
   // annotations and its abstract binding method.
   private ActivityModule_ContributeSelectMembershipActivity$solleRix_saskatoonRelease() {
   }

   @Binds
   @IntoMap
   @ClassKey(SelectMembershipActivity.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityModule_ContributeSelectMembershipActivity$solleRix_saskatoonRelease.SelectMembershipActivitySubcomponent.Factory factory);

   @Subcomponent(
      modules = {FragmentModule.class}
   )
   public interface SelectMembershipActivitySubcomponent extends AndroidInjector<SelectMembershipActivity> {
      @Subcomponent.Factory
      interface Factory extends AndroidInjector.Factory<SelectMembershipActivity> {
      }
   }
}
