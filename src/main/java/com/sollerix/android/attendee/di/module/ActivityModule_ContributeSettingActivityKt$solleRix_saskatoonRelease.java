/*
 * Registers SettingActivityKt for dagger.android injection. A subcomponent dedicated to that class
 * is declared on the module. Its factory is contributed to the class-keyed map of injector
 * factories, under SettingActivityKt.class. The subcomponent installs FragmentModule alongside the
 * bindings it inherits.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.activitiesKt.SettingActivityKt;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
   subcomponents = {ActivityModule_ContributeSettingActivityKt$solleRix_saskatoonRelease.SettingActivityKtSubcomponent.class}
)
public abstract class ActivityModule_ContributeSettingActivityKt$solleRix_saskatoonRelease {
   private ActivityModule_ContributeSettingActivityKt$solleRix_saskatoonRelease() {
   }

   // The parameter is the subcomponent's own Factory type; @Binds exposes it as the wildcard
   // AndroidInjector.Factory so it matches the value type shared by every entry in the map.
   @Binds
   @IntoMap
   @ClassKey(SettingActivityKt.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityModule_ContributeSettingActivityKt$solleRix_saskatoonRelease.SettingActivityKtSubcomponent.Factory factory);

   @Subcomponent(
      modules = {FragmentModule.class}
   )
   public interface SettingActivityKtSubcomponent extends AndroidInjector<SettingActivityKt> {
      @Subcomponent.Factory
      interface Factory extends AndroidInjector.Factory<SettingActivityKt> {
      }
   }
}
