/*
 * Declares an injector subcomponent for EmailAddressesFragment with a nested factory, and a method
 * that exposes that factory as a plain AndroidInjector.Factory so the fragment can be
 * members-injected.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.EmailAddressesFragment;

import dagger.android.AndroidInjector;

public abstract class SettingsActivityFragmentModule_ContributeEmailAddressesFragment {
  /**
   * The abstract type with a private constructor cannot be created or subclassed elsewhere; it
   * only carries declarations.
   */
  private SettingsActivityFragmentModule_ContributeEmailAddressesFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmailAddressesFragmentSubcomponent.Factory builder);

  public interface EmailAddressesFragmentSubcomponent extends AndroidInjector<EmailAddressesFragment> {
    public interface Factory extends AndroidInjector.Factory<EmailAddressesFragment> {
    }
  }
}
