package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.DeliveryAddressFragment;

import dagger.android.AndroidInjector;

/**
 * Binds DeliveryAddressFragmentSubcomponent.Factory as a AndroidInjector.Factory<?>. The private constructor and
 * abstract class mean this type is never instantiated.
 */
public abstract class SettingsActivityFragmentModule_ContributeDeliveryAddressFragment {
  private SettingsActivityFragmentModule_ContributeDeliveryAddressFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeliveryAddressFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for DeliveryAddressFragment; Factory is the type passed to the binding method
   * above.
   */
  public interface DeliveryAddressFragmentSubcomponent extends AndroidInjector<DeliveryAddressFragment> {
    interface Factory extends AndroidInjector.Factory<DeliveryAddressFragment> {}
  }
}
