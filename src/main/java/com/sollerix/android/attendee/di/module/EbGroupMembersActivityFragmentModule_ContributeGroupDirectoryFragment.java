/*
 * Declares the injector for GroupMembersFragment: a subcomponent interface typed to that fragment,
 * and a Factory whose create builds it from a fragment instance.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.GroupMembersFragment;

import dagger.android.AndroidInjector;

public abstract class EbGroupMembersActivityFragmentModule_ContributeGroupDirectoryFragment {
  private EbGroupMembersActivityFragmentModule_ContributeGroupDirectoryFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupMembersFragmentSubcomponent.Factory factory);

  /**
   * Inherits inject for GroupMembersFragment from AndroidInjector.
   */
  public interface GroupMembersFragmentSubcomponent extends AndroidInjector<GroupMembersFragment> {
    interface Factory extends AndroidInjector.Factory<GroupMembersFragment> {}
  }
}
