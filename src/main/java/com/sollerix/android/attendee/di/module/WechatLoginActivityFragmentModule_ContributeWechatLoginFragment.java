/*
 * Declares an injector subcomponent and nested factory for WechatLoginFragment, and an abstract
 * method that offers the factory as a wildcard AndroidInjector.Factory so the fragment can be
 * injected.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.WechatLoginFragment;

import dagger.android.AndroidInjector;

public abstract class WechatLoginActivityFragmentModule_ContributeWechatLoginFragment {
  /**
   * The private constructor means the class is only read for its declarations.
   */
  private WechatLoginActivityFragmentModule_ContributeWechatLoginFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WechatLoginFragmentSubcomponent.Factory builder);

  public interface WechatLoginFragmentSubcomponent extends AndroidInjector<WechatLoginFragment> {
    public interface Factory extends AndroidInjector.Factory<WechatLoginFragment> {
    }
  }
}
