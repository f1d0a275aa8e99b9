package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.DeliveryAddressFragment;

import dagger.android.b_2;

/**
 * Binds DeliveryAddressFragmentSubcomponent.Factory as a b_2.a_2<?>. The private constructor and
 * abstract class mean this type is never instantiated.
 */
public abstract class SettingsActivityFragmentModule_ContributeDeliveryAddressFragment {
  private SettingsActivityFragmentModule_ContributeDeliveryAddressFragment() {}

  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      DeliveryAddressFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for DeliveryAddressFragment; Factory is the type passed to the binding method
   * above.
   */
  public interface DeliveryAddressFragmentSubcomponent extends b_2<DeliveryAddressFragment> {
    interface Factory extends b_2.a_2<DeliveryAddressFragment> {}
  }
}
