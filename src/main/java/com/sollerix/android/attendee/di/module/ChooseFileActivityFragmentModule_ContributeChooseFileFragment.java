/*
 * Binds an injector for ChooseFileFragment: the nested subcomponent injects one fragment, and its
 * Factory builds that subcomponent from the fragment instance.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.ChooseFileFragment;

import dagger.android.AndroidInjector;

public abstract class ChooseFileActivityFragmentModule_ContributeChooseFileFragment {
  private ChooseFileActivityFragmentModule_ContributeChooseFileFragment() {}

  /**
   * Accepts the concrete Factory and returns it under the wildcard type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChooseFileFragmentSubcomponent.Factory factory);

  public interface ChooseFileFragmentSubcomponent extends AndroidInjector<ChooseFileFragment> {
    interface Factory extends AndroidInjector.Factory<ChooseFileFragment> {}
  }
}
