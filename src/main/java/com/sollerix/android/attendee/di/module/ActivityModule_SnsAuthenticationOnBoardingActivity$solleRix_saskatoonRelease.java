/*
 * Makes SnsAuthenticationOnBoardingActivity injectable by dagger.android. A subcomponent for the
 * activity is declared on the module. Its factory is contributed to the class-keyed
 * injector-factory map, keyed by SnsAuthenticationOnBoardingActivity.class. The dispatching
 * injector uses that entry when the activity requests injection.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.sns.SnsAuthenticationOnBoardingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
   subcomponents = {ActivityModule_SnsAuthenticationOnBoardingActivity$solleRix_saskatoonRelease.SnsAuthenticationOnBoardingActivitySubcomponent.class}
)
public abstract class ActivityModule_SnsAuthenticationOnBoardingActivity$solleRix_saskatoonRelease {
   private ActivityModule_SnsAuthenticationOnBoardingActivity$solleRix_saskatoonRelease() {
   }

   // The ClassKey must name exactly this activity class; each key may appear only once in the map,
   // so contributing it again elsewhere would be rejected as a duplicate.
   @Binds
   @IntoMap
   @ClassKey(SnsAuthenticationOnBoardingActivity.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityModule_SnsAuthenticationOnBoardingActivity$solleRix_saskatoonRelease.SnsAuthenticationOnBoardingActivitySubcomponent.Factory factory);

   @Subcomponent
   public interface SnsAuthenticationOnBoardingActivitySubcomponent extends AndroidInjector<SnsAuthenticationOnBoardingActivity> {
      @Subcomponent.Factory
      interface Factory extends AndroidInjector.Factory<SnsAuthenticationOnBoardingActivity> {
      }
   }
}
