package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.ScanQRCodeFragment;

import dagger.android.b_2;

/**
 * Registers the injector for ScanQRCodeFragment; the private constructor means it is never
 * instantiated.
 */
public abstract class BusinessCardActivityFragmentModule_ContributeScanQRCodeFragment {
  private BusinessCardActivityFragmentModule_ContributeScanQRCodeFragment() {}

  /**
   * Maps this fragment's subcomponent factory to the generic injector factory type.
   */
  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      ScanQRCodeFragmentSubcomponent.Factory builder);

  public interface ScanQRCodeFragmentSubcomponent extends b_2<ScanQRCodeFragment> {
    interface Factory extends b_2.a_2<ScanQRCodeFragment> {}
  }
}
