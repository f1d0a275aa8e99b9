/*
 * Wires WechatRegisterActivity into dagger.android. The module declares a subcomponent for the
 * activity and places that subcomponent's factory in the multibound map under
 * WechatRegisterActivity.class. The dispatching injector finds the activity's injector through
 * that key.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.activitiesKt.WechatRegisterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
   subcomponents = {ActivityModule_ContributeWechatRegisterActivity$solleRix_saskatoonRelease.WechatRegisterActivitySubcomponent.class}
)
public abstract class ActivityModule_ContributeWechatRegisterActivity$solleRix_saskatoonRelease {
   private ActivityModule_ContributeWechatRegisterActivity$solleRix_saskatoonRelease() {
   }

   @Binds
   @IntoMap
   @ClassKey(WechatRegisterActivity.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityModule_ContributeWechatRegisterActivity$solleRix_saskatoonRelease.WechatRegisterActivitySubcomponent.Factory factory);

   // Declares no modules; only bindings inherited from the parent graph are available to this
   // activity.
   @Subcomponent
   public interface WechatRegisterActivitySubcomponent extends AndroidInjector<WechatRegisterActivity> {
      @Subcomponent.Factory
      interface Factory extends AndroidInjector.Factory<WechatRegisterActivity> {
      }
   }
}
