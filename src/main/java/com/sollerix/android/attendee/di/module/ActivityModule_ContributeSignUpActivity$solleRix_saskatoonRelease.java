/*
 * Makes SignUpActivity injectable by dagger.android. A subcomponent for the activity is declared
 * here. Its factory is placed in the multibound map keyed by SignUpActivity.class, where the
 * dispatching injector looks it up.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.activities.SignUpActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
   subcomponents = {ActivityModule_ContributeSignUpActivity$solleRix_saskatoonRelease.SignUpActivitySubcomponent.class}
)
public abstract class ActivityModule_ContributeSignUpActivity$solleRix_saskatoonRelease {
   private ActivityModule_ContributeSignUpActivity$solleRix_saskatoonRelease() {
   }

   // The class key is the map key, so SignUpActivity.class may be contributed only once across all
   // modules; a second binding for the same key is a duplicate map entry that Dagger rejects.
   @Binds
   @IntoMap
   @ClassKey(SignUpActivity.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityModule_ContributeSignUpActivity$solleRix_saskatoonRelease.SignUpActivitySubcomponent.Factory factory);

   @Subcomponent
   public interface SignUpActivitySubcomponent extends AndroidInjector<SignUpActivity> {
      @Subcomponent.Factory
      interface Factory extends AndroidInjector.Factory<SignUpActivity> {
      }
   }
}
