package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.magiclink.EnterPasscodeFragment;

import dagger.android.AndroidInjector;

/**
 * Binds EnterPasscodeFragmentSubcomponent.Factory as a AndroidInjector.Factory<?>. The private constructor and
 * abstract class mean this type is never instantiated.
 */
public abstract class PasscodeModule_EnterPasscodeFragment {
  private PasscodeModule_EnterPasscodeFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EnterPasscodeFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for EnterPasscodeFragment; Factory is the type passed to the binding method
   * above.
   */
  public interface EnterPasscodeFragmentSubcomponent extends AndroidInjector<EnterPasscodeFragment> {
    interface Factory extends AndroidInjector.Factory<EnterPasscodeFragment> {}
  }
}
