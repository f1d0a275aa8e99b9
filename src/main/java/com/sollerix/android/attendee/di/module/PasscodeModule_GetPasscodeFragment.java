package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.magiclink.GetPasscodeFragment;

import dagger.android.b_2;

/**
 * Binds GetPasscodeFragmentSubcomponent.Factory as a b_2.a_2<?>. The private constructor and
 * abstract class mean this type is never instantiated.
 */
public abstract class PasscodeModule_GetPasscodeFragment {
  private PasscodeModule_GetPasscodeFragment() {}

  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      GetPasscodeFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for GetPasscodeFragment; Factory is the bound type.
   */
  public interface GetPasscodeFragmentSubcomponent extends b_2<GetPasscodeFragment> {
    interface Factory extends b_2.a_2<GetPasscodeFragment> {}
  }
}
