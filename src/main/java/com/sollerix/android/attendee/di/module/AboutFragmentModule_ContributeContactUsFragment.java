package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.ContactUsFragment;

import dagger.android.b_2;

/**
 * Holds just the binding declaration, so the constructor is private.
 */
public abstract class AboutFragmentModule_ContributeContactUsFragment {
  private AboutFragmentModule_ContributeContactUsFragment() {}

  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      ContactUsFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is created through this Factory whenever a ContactUsFragment is injected.
   */
  public interface ContactUsFragmentSubcomponent extends b_2<ContactUsFragment> {
    interface Factory extends b_2.a_2<ContactUsFragment> {}
  }
}
