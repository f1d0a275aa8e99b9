package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.account_linking.add.AddLinkedAccountFragment;

import dagger.android.b_2;

/**
 * Exists only to declare a binding, so it is never instantiated.
 */
public abstract class AccountLinkingModule_AddLinkedAccountFragment {
  private AccountLinkingModule_AddLinkedAccountFragment() {}

  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      AddLinkedAccountFragmentSubcomponent.Factory builder);

  /**
   * A subcomponent built by this Factory injects each AddLinkedAccountFragment.
   */
  public interface AddLinkedAccountFragmentSubcomponent extends b_2<AddLinkedAccountFragment> {
    interface Factory extends b_2.a_2<AddLinkedAccountFragment> {}
  }
}
