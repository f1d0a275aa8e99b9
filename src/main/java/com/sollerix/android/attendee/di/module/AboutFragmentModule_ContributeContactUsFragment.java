/*
 * Declares the injector subcomponent and factory for ContactUsFragment, along with an abstract
 * method that takes that factory typed as AndroidInjector.Factory. A private constructor keeps the
 * class uninstantiable.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.ContactUsFragment;

import dagger.android.AndroidInjector;

public abstract class AboutFragmentModule_ContributeContactUsFragment {
  private AboutFragmentModule_ContributeContactUsFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContactUsFragmentSubcomponent.Factory builder);

  public interface ContactUsFragmentSubcomponent extends AndroidInjector<ContactUsFragment> {
    interface Factory extends AndroidInjector.Factory<ContactUsFragment> {}
  }
}
