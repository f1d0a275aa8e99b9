/*
 * Declares injection for BasicInfoEventFragment: a subcomponent that injects the fragment, and a
 * Factory that creates it from the fragment instance.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.events.create.basicinfo.BasicInfoEventFragment;

import dagger.android.AndroidInjector;

public abstract class CreateEventModule_BasicInfoEventFragment {
  private CreateEventModule_BasicInfoEventFragment() {}

  /**
   * Takes the Factory and returns it under the generic injector-factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BasicInfoEventFragmentSubcomponent.Factory factory);

  public interface BasicInfoEventFragmentSubcomponent extends AndroidInjector<BasicInfoEventFragment> {
    interface Factory extends AndroidInjector.Factory<BasicInfoEventFragment> {}
  }
}
