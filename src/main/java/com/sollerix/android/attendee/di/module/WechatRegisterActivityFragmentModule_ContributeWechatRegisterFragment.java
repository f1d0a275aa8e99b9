/*
 * Declares an injector subcomponent with a factory for WechatRegisterFragment, and an abstract
 * method that exposes the typed factory under the wildcard AndroidInjector.Factory type for the
 * fragment's injection.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.WechatRegisterFragment;

import dagger.android.AndroidInjector;

public abstract class WechatRegisterActivityFragmentModule_ContributeWechatRegisterFragment {
  private WechatRegisterActivityFragmentModule_ContributeWechatRegisterFragment() {}

  /**
   * The parameter selects the concrete factory, and the return type drops the fragment type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WechatRegisterFragmentSubcomponent.Factory builder);

  public interface WechatRegisterFragmentSubcomponent extends AndroidInjector<WechatRegisterFragment> {
    public interface Factory extends AndroidInjector.Factory<WechatRegisterFragment> {
    }
  }
}
