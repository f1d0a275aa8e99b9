/*
 * Gives TicketAttendeeActivity a dagger.android injector. The module names a subcomponent for that
 * activity and binds the subcomponent's factory into the class-keyed map under
 * TicketAttendeeActivity.class. Injecting the activity resolves through that entry.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.activitiesKt.TicketAttendeeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
   subcomponents = {ActivityModule_ContributeTicketAttendeeActivity$solleRix_saskatoonRelease.TicketAttendeeActivitySubcomponent.class}
)
public abstract class ActivityModule_ContributeTicketAttendeeActivity$solleRix_saskatoonRelease {
   private ActivityModule_ContributeTicketAttendeeActivity$solleRix_saskatoonRelease() {
   }

   @Binds
   @IntoMap
   @ClassKey(TicketAttendeeActivity.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityModule_ContributeTicketAttendeeActivity$solleRix_saskatoonRelease.TicketAttendeeActivitySubcomponent.Factory factory);

   @Subcomponent
   public interface TicketAttendeeActivitySubcomponent extends AndroidInjector<TicketAttendeeActivity> {
      /**
       * The factory adds no methods of its own; it inherits AndroidInjector.Factory's create,
       * which takes the activity instance and returns the injector for it.
       */
      @Subcomponent.Factory
      interface Factory extends AndroidInjector.Factory<TicketAttendeeActivity> {
      }
   }
}
