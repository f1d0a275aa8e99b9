/*
 * Declares an injector subcomponent with its factory for SignUpFragment, and an abstract method
 * that exposes that factory as a wildcard AndroidInjector.Factory for the fragment's injection.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragments.SignUpFragment;

import dagger.android.AndroidInjector;

public abstract class SignUpFragmentModule_ContributeSignUpFragment {
  /**
   * The private constructor means this abstract class is never created.
   */
  private SignUpFragmentModule_ContributeSignUpFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignUpFragmentSubcomponent.Factory builder);

  public interface SignUpFragmentSubcomponent extends AndroidInjector<SignUpFragment> {
    public interface Factory extends AndroidInjector.Factory<SignUpFragment> {
    }
  }
}
