/*
 * Declares the injector for BaseFragmentKt: the nested subcomponent injects that fragment type,
 * and its Factory is handed to bindAndroidInjectorFactory.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.BaseFragmentKt;

import dagger.android.AndroidInjector;

public abstract class ComposeModule_ContributeViewModelFragment$solleRix_saskatoonRelease {
  private ComposeModule_ContributeViewModelFragment$solleRix_saskatoonRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BaseFragmentKtSubcomponent.Factory factory);

  /**
   * Extends AndroidInjector, so it exposes inject for a BaseFragmentKt.
   */
  public interface BaseFragmentKtSubcomponent extends AndroidInjector<BaseFragmentKt> {
    interface Factory extends AndroidInjector.Factory<BaseFragmentKt> {}
  }
}
