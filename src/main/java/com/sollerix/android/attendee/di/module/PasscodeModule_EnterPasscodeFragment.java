package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.magiclink.EnterPasscodeFragment;

import dagger.android.b_2;

/**
 * Binds EnterPasscodeFragmentSubcomponent.Factory as a b_2.a_2<?>. The private constructor and
 * abstract class mean this type is never instantiated.
 */
public abstract class PasscodeModule_EnterPasscodeFragment {
  private PasscodeModule_EnterPasscodeFragment() {}

  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      EnterPasscodeFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for EnterPasscodeFragment; Factory is the type passed to the binding method
   * above.
   */
  public interface EnterPasscodeFragmentSubcomponent extends b_2<EnterPasscodeFragment> {
    interface Factory extends b_2.a_2<EnterPasscodeFragment> {}
  }
}
