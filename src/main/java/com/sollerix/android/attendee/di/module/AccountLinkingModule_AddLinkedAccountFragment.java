/*
 * Declares, for AddLinkedAccountFragment, an injector subcomponent with its factory and an
 * abstract method that takes that factory as a general AndroidInjector.Factory. A private
 * constructor stops any instance from being made.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.account_linking.add.AddLinkedAccountFragment;

import dagger.android.AndroidInjector;

public abstract class AccountLinkingModule_AddLinkedAccountFragment {
  private AccountLinkingModule_AddLinkedAccountFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddLinkedAccountFragmentSubcomponent.Factory builder);

  public interface AddLinkedAccountFragmentSubcomponent extends AndroidInjector<AddLinkedAccountFragment> {
    interface Factory extends AndroidInjector.Factory<AddLinkedAccountFragment> {}
  }
}
