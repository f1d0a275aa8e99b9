package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.MyQRCodeFragment;

import dagger.android.b_2;

/**
 * Registers the injector for MyQRCodeFragment; the private constructor means it is never
 * instantiated.
 */
public abstract class BusinessCardActivityFragmentModule_ContributeMyQRCodeFragment {
  private BusinessCardActivityFragmentModule_ContributeMyQRCodeFragment() {}

  /**
   * Maps this fragment's subcomponent factory to the generic injector factory type.
   */
  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      MyQRCodeFragmentSubcomponent.Factory builder);

  public interface MyQRCodeFragmentSubcomponent extends b_2<MyQRCodeFragment> {
    interface Factory extends b_2.a_2<MyQRCodeFragment> {}
  }
}
