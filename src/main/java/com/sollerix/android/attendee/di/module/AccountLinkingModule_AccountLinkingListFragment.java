/*
 * Holds the injector subcomponent and factory for AccountLinkingListFragment, with an abstract
 * method that takes the factory as a general AndroidInjector.Factory. The private constructor
 * stops any instance from being made.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.account_linking.list.AccountLinkingListFragment;

import dagger.android.AndroidInjector;

public abstract class AccountLinkingModule_AccountLinkingListFragment {
  private AccountLinkingModule_AccountLinkingListFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountLinkingListFragmentSubcomponent.Factory builder);

  public interface AccountLinkingListFragmentSubcomponent extends AndroidInjector<AccountLinkingListFragment> {
    interface Factory extends AndroidInjector.Factory<AccountLinkingListFragment> {}
  }
}
