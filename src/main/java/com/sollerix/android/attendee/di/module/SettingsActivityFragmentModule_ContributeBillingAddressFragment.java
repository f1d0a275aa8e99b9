package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.BillingAddressFragment;

import dagger.android.AndroidInjector;

/**
 * Binds BillingAddressFragmentSubcomponent.Factory as a AndroidInjector.Factory<?>. The private constructor and
 * abstract class mean this type is never instantiated.
 */
public abstract class SettingsActivityFragmentModule_ContributeBillingAddressFragment {
  private SettingsActivityFragmentModule_ContributeBillingAddressFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BillingAddressFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for BillingAddressFragment; Factory is the type passed to the binding method
   * above.
   */
  public interface BillingAddressFragmentSubcomponent extends AndroidInjector<BillingAddressFragment> {
    interface Factory extends AndroidInjector.Factory<BillingAddressFragment> {}
  }
}
