package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.account_linking.AccountLinkingActivity;

import dagger.android.b_2;

/**
 * Never instantiated; only declares the binding for AccountLinkingActivity.
 */
public abstract class AccountLinkingModule_AccountLinkingActivity {
  private AccountLinkingModule_AccountLinkingActivity() {}

  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      AccountLinkingActivitySubcomponent.Factory builder);

  /**
   * Each AccountLinkingActivity injection goes through a subcomponent made by this Factory.
   */
  public interface AccountLinkingActivitySubcomponent extends b_2<AccountLinkingActivity> {
    interface Factory extends b_2.a_2<AccountLinkingActivity> {}
  }
}
