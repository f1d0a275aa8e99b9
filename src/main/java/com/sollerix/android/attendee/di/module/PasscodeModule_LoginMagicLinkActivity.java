package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.magiclink.LoginMagicLinkActivity;

import dagger.android.b_2;

/**
 * Binds LoginMagicLinkActivitySubcomponent.Factory as a b_2.a_2<?>. The private constructor and
 * abstract class mean this type is never instantiated.
 */
public abstract class PasscodeModule_LoginMagicLinkActivity {
  private PasscodeModule_LoginMagicLinkActivity() {}

  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      LoginMagicLinkActivitySubcomponent.Factory builder);

  /**
   * Subcomponent for LoginMagicLinkActivity; Factory is the bound type.
   */
  public interface LoginMagicLinkActivitySubcomponent extends b_2<LoginMagicLinkActivity> {
    interface Factory extends b_2.a_2<LoginMagicLinkActivity> {}
  }
}
