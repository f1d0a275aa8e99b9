package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.magiclink.GetPasscodeFragment;

import dagger.android.AndroidInjector;

/**
 * Binds GetPasscodeFragmentSubcomponent.Factory as a AndroidInjector.Factory<?>. The private constructor and
 * abstract class mean this type is never instantiated.
 */
public abstract class PasscodeModule_GetPasscodeFragment {
  private PasscodeModule_GetPasscodeFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GetPasscodeFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for GetPasscodeFragment; Factory is the bound type.
   */
  public interface GetPasscodeFragmentSubcomponent extends AndroidInjector<GetPasscodeFragment> {
    interface Factory extends AndroidInjector.Factory<GetPasscodeFragment> {}
  }
}
