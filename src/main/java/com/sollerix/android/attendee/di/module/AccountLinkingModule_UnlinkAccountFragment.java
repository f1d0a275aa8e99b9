/*
 * Holds the injector subcomponent and factory for UnlinkAccountFragment, plus an abstract method
 * that takes that factory as a general AndroidInjector.Factory. The private constructor keeps the
 * class uninstantiable.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.account_linking.unlink.UnlinkAccountFragment;

import dagger.android.AndroidInjector;

public abstract class AccountLinkingModule_UnlinkAccountFragment {
  private AccountLinkingModule_UnlinkAccountFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UnlinkAccountFragmentSubcomponent.Factory builder);

  public interface UnlinkAccountFragmentSubcomponent extends AndroidInjector<UnlinkAccountFragment> {
    interface Factory extends AndroidInjector.Factory<UnlinkAccountFragment> {}
  }
}
