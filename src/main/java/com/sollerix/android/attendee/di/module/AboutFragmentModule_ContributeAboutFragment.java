package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.AboutFragment;

import dagger.android.b_2;

/**
 * Never instantiated; holds only the binding declaration for AboutFragment.
 */
public abstract class AboutFragmentModule_ContributeAboutFragment {
  private AboutFragmentModule_ContributeAboutFragment() {}

  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      AboutFragmentSubcomponent.Factory builder);

  /**
   * Each AboutFragment injection goes through a subcomponent built by this Factory.
   */
  public interface AboutFragmentSubcomponent extends b_2<AboutFragment> {
    interface Factory extends b_2.a_2<AboutFragment> {}
  }
}
