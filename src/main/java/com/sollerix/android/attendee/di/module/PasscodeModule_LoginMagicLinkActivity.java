package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.magiclink.LoginMagicLinkActivity;

import dagger.android.AndroidInjector;

/**
 * Binds LoginMagicLinkActivitySubcomponent.Factory as a AndroidInjector.Factory<?>. The private constructor and
 * abstract class mean this type is never instantiated.
 */
public abstract class PasscodeModule_LoginMagicLinkActivity {
  private PasscodeModule_LoginMagicLinkActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginMagicLinkActivitySubcomponent.Factory builder);

  /**
   * Subcomponent for LoginMagicLinkActivity; Factory is the bound type.
   */
  public interface LoginMagicLinkActivitySubcomponent extends AndroidInjector<LoginMagicLinkActivity> {
    interface Factory extends AndroidInjector.Factory<LoginMagicLinkActivity> {}
  }
}
