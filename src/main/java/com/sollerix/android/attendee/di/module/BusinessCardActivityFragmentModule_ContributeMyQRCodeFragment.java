/*
 * Binds MyQRCodeFragmentSubcomponent.Factory as an AndroidInjector.Factory through an abstract
 * method. The nested subcomponent's Factory creates injectors for MyQRCodeFragment.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.MyQRCodeFragment;

import dagger.android.AndroidInjector;

public abstract class BusinessCardActivityFragmentModule_ContributeMyQRCodeFragment {
  /**
   * Private constructor that prevents instances of this declaration-only class.
   */
  private BusinessCardActivityFragmentModule_ContributeMyQRCodeFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyQRCodeFragmentSubcomponent.Factory builder);

  public interface MyQRCodeFragmentSubcomponent extends AndroidInjector<MyQRCodeFragment> {
    interface Factory extends AndroidInjector.Factory<MyQRCodeFragment> {}
  }
}
