/*
 * Declares, for AccountLinkingActivity, an injector subcomponent interface with its factory and an
 * abstract method that takes that factory as a general AndroidInjector.Factory. The private
 * constructor prevents instances.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.account_linking.AccountLinkingActivity;

import dagger.android.AndroidInjector;

public abstract class AccountLinkingModule_AccountLinkingActivity {
  private AccountLinkingModule_AccountLinkingActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountLinkingActivitySubcomponent.Factory builder);

  public interface AccountLinkingActivitySubcomponent extends AndroidInjector<AccountLinkingActivity> {
    interface Factory extends AndroidInjector.Factory<AccountLinkingActivity> {}
  }
}
