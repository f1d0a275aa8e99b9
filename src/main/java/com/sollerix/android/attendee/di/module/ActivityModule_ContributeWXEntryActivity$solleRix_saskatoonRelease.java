/*
 * Lets WXEntryActivity be member-injected through dagger.android. A subcomponent is declared for
 * the activity, and its factory is put into the injector-factory map keyed by
 * WXEntryActivity.class. The lookup by class resolves to that factory.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.wxapi.WXEntryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
   subcomponents = {ActivityModule_ContributeWXEntryActivity$solleRix_saskatoonRelease.WXEntryActivitySubcomponent.class}
)
public abstract class ActivityModule_ContributeWXEntryActivity$solleRix_saskatoonRelease {
   // Private constructor; the module is never meant to be created, only read for its bindings.
   private ActivityModule_ContributeWXEntryActivity$solleRix_saskatoonRelease() {
   }

   @Binds
   @IntoMap
   @ClassKey(WXEntryActivity.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityModule_ContributeWXEntryActivity$solleRix_saskatoonRelease.WXEntryActivitySubcomponent.Factory factory);

   @Subcomponent
   public interface WXEntryActivitySubcomponent extends AndroidInjector<WXEntryActivity> {
      @Subcomponent.Factory
      interface Factory extends AndroidInjector.Factory<WXEntryActivity> {
      }
   }
}
