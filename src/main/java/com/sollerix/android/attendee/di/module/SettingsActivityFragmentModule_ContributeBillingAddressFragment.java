package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.BillingAddressFragment;

import dagger.android.b_2;

/**
 * Binds BillingAddressFragmentSubcomponent.Factory as a b_2.a_2<?>. The private constructor and
 * abstract class mean this type is never instantiated.
 */
public abstract class SettingsActivityFragmentModule_ContributeBillingAddressFragment {
  private SettingsActivityFragmentModule_ContributeBillingAddressFragment() {}

  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      BillingAddressFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for BillingAddressFragment; Factory is the type passed to the binding method
   * above.
   */
  public interface BillingAddressFragmentSubcomponent extends b_2<BillingAddressFragment> {
    interface Factory extends b_2.a_2<BillingAddressFragment> {}
  }
}
