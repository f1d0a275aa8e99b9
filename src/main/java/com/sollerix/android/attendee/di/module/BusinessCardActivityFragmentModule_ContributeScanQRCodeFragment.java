/*
 * Binds ScanQRCodeFragmentSubcomponent.Factory as an AndroidInjector.Factory through an abstract
 * method. The nested subcomponent's Factory creates injectors for ScanQRCodeFragment.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.ScanQRCodeFragment;

import dagger.android.AndroidInjector;

public abstract class BusinessCardActivityFragmentModule_ContributeScanQRCodeFragment {
  /**
   * Private constructor that prevents instances of this declaration-only class.
   */
  private BusinessCardActivityFragmentModule_ContributeScanQRCodeFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScanQRCodeFragmentSubcomponent.Factory builder);

  public interface ScanQRCodeFragmentSubcomponent extends AndroidInjector<ScanQRCodeFragment> {
    interface Factory extends AndroidInjector.Factory<ScanQRCodeFragment> {}
  }
}
