package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.AboutEBAppFragment;

import dagger.android.b_2;

/**
 * Private constructor stops instantiation; only the abstract binding declaration matters here.
 */
public abstract class AboutFragmentModule_ContributeAboutEbAppFragment {
  private AboutFragmentModule_ContributeAboutEbAppFragment() {}

  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      AboutEBAppFragmentSubcomponent.Factory builder);

  /**
   * One subcomponent per AboutEBAppFragment injection, created through its Factory.
   */
  public interface AboutEBAppFragmentSubcomponent extends b_2<AboutEBAppFragment> {
    interface Factory extends b_2.a_2<AboutEBAppFragment> {}
  }
}
