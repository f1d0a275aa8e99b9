package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.organization.user.UserOrgDetailsFragment;

import dagger.android.b_2;

/**
 * Binds UserOrgDetailsFragmentSubcomponent.Factory as a b_2.a_2<?>. The private constructor and
 * abstract class mean this type is never instantiated.
 */
public abstract class OrganizationModule_UserOrgDetailsFragment {
  private OrganizationModule_UserOrgDetailsFragment() {}

  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      UserOrgDetailsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for UserOrgDetailsFragment; Factory is the type passed to the binding method
   * above.
   */
  public interface UserOrgDetailsFragmentSubcomponent extends b_2<UserOrgDetailsFragment> {
    interface Factory extends b_2.a_2<UserOrgDetailsFragment> {}
  }
}
