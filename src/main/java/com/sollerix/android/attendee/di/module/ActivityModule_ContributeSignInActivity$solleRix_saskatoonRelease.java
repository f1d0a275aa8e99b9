/*
 * Connects SignInActivity to dagger.android injection. The module declares a subcomponent whose
 * factory is bound into the injector-factory map under SignInActivity.class. Resolving that key
 * gives the injector that fills the activity's @Inject members.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.activities.SignInActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
   subcomponents = {ActivityModule_ContributeSignInActivity$solleRix_saskatoonRelease.SignInActivitySubcomponent.class}
)
public abstract class ActivityModule_ContributeSignInActivity$solleRix_saskatoonRelease {
   private ActivityModule_ContributeSignInActivity$solleRix_saskatoonRelease() {
   }

   @Binds
   @IntoMap
   @ClassKey(SignInActivity.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityModule_ContributeSignInActivity$solleRix_saskatoonRelease.SignInActivitySubcomponent.Factory factory);

   // Declares no modules, so this activity sees only what the parent graph provides.
   @Subcomponent
   public interface SignInActivitySubcomponent extends AndroidInjector<SignInActivity> {
      @Subcomponent.Factory
      interface Factory extends AndroidInjector.Factory<SignInActivity> {
      }
   }
}
