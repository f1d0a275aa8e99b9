/*
 * Gives StartEventFragment an injector through a nested subcomponent whose Factory turns a
 * fragment instance into an AndroidInjector.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.events.create.start.StartEventFragment;

import dagger.android.AndroidInjector;

public abstract class CreateEventModule_StartEventFragment {
  private CreateEventModule_StartEventFragment() {}

  /**
   * Takes the Factory and returns it as a wildcard-typed factory.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StartEventFragmentSubcomponent.Factory factory);

  public interface StartEventFragmentSubcomponent extends AndroidInjector<StartEventFragment> {
    interface Factory extends AndroidInjector.Factory<StartEventFragment> {}
  }
}
