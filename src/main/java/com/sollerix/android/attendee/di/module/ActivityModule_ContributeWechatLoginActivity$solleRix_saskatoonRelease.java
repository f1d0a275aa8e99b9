/*
 * Provides dagger.android injection for WechatLoginActivity. A subcomponent is declared for the
 * activity, and its factory is bound into the class-keyed map of injector factories under
 * WechatLoginActivity.class. This is how the activity's @Inject members get filled.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.activitiesKt.WechatLoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
   subcomponents = {ActivityModule_ContributeWechatLoginActivity$solleRix_saskatoonRelease.WechatLoginActivitySubcomponent.class}
)
public abstract class ActivityModule_ContributeWechatLoginActivity$solleRix_saskatoonRelease {
   private ActivityModule_ContributeWechatLoginActivity$solleRix_saskatoonRelease() {
   }

   // Binding the concrete Factory as AndroidInjector.Factory<?> lets it sit in the same map as the
   // factories for every other activity.
   @Binds
   @IntoMap
   @ClassKey(WechatLoginActivity.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityModule_ContributeWechatLoginActivity$solleRix_saskatoonRelease.WechatLoginActivitySubcomponent.Factory factory);

   @Subcomponent
   public interface WechatLoginActivitySubcomponent extends AndroidInjector<WechatLoginActivity> {
      @Subcomponent.Factory
      interface Factory extends AndroidInjector.Factory<WechatLoginActivity> {
      }
   }
}
