/*
 * Hooks WechatContinueActivity into dagger.android injection. The module declares one subcomponent
 * for the activity. Through @Binds @IntoMap @ClassKey, it maps WechatContinueActivity.class to
 * that subcomponent's factory. The dispatching injector resolves the activity's injector from that
 * entry.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.activitiesKt.WechatContinueActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
   subcomponents = {ActivityModule_ContributeWechatContinueActivity$solleRix_saskatoonRelease.WechatContinueActivitySubcomponent.class}
)
public abstract class ActivityModule_ContributeWechatContinueActivity$solleRix_saskatoonRelease {
   private ActivityModule_ContributeWechatContinueActivity$solleRix_saskatoonRelease() {
   }

   @Binds
   @IntoMap
   @ClassKey(WechatContinueActivity.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityModule_ContributeWechatContinueActivity$solleRix_saskatoonRelease.WechatContinueActivitySubcomponent.Factory factory);

   // No modules are installed, so nothing beyond the parent graph's bindings reaches this
   // activity.
   @Subcomponent
   public interface WechatContinueActivitySubcomponent extends AndroidInjector<WechatContinueActivity> {
      @Subcomponent.Factory
      interface Factory extends AndroidInjector.Factory<WechatContinueActivity> {
      }
   }
}
