package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.account_linking.unlink.UnlinkAccountFragment;

import dagger.android.b_2;

/**
 * Holds a binding declaration only; the constructor stays private.
 */
public abstract class AccountLinkingModule_UnlinkAccountFragment {
  private AccountLinkingModule_UnlinkAccountFragment() {}

  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      UnlinkAccountFragmentSubcomponent.Factory builder);

  /**
   * Every UnlinkAccountFragment injection goes through a subcomponent from this Factory.
   */
  public interface UnlinkAccountFragmentSubcomponent extends b_2<UnlinkAccountFragment> {
    interface Factory extends b_2.a_2<UnlinkAccountFragment> {}
  }
}
