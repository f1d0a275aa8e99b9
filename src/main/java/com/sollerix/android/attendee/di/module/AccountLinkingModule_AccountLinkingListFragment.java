package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.account_linking.list.AccountLinkingListFragment;

import dagger.android.b_2;

/**
 * Private constructor, since the class holds only a binding declaration.
 */
public abstract class AccountLinkingModule_AccountLinkingListFragment {
  private AccountLinkingModule_AccountLinkingListFragment() {}

  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      AccountLinkingListFragmentSubcomponent.Factory builder);

  /**
   * Each AccountLinkingListFragment injection goes through a subcomponent built by this Factory.
   */
  public interface AccountLinkingListFragmentSubcomponent extends b_2<AccountLinkingListFragment> {
    interface Factory extends b_2.a_2<AccountLinkingListFragment> {}
  }
}
