/*
 * Declares an injector subcomponent with its factory for WechatContinueFragment, and an abstract
 * method that exposes the typed factory as a wildcard AndroidInjector.Factory for members
 * injection of the fragment.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.WechatContinueFragment;

import dagger.android.AndroidInjector;

public abstract class WechatContinueActivityFragmentModule_ContributeWechatContinueFragmentWechatContinueFragment {
  private WechatContinueActivityFragmentModule_ContributeWechatContinueFragmentWechatContinueFragment() {}

  /**
   * Converts the fragment-specific factory type into the general injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WechatContinueFragmentSubcomponent.Factory builder);

  public interface WechatContinueFragmentSubcomponent extends AndroidInjector<WechatContinueFragment> {
    public interface Factory extends AndroidInjector.Factory<WechatContinueFragment> {
    }
  }
}
