package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.organization.user.events.UserOrgEventsFragment;

import dagger.android.b_2;

/**
 * Binds UserOrgEventsFragmentSubcomponent.Factory as a b_2.a_2<?>. The private constructor and
 * abstract class mean this type is never instantiated.
 */
public abstract class OrganizationModule_UserOrgEventsFragment {
  private OrganizationModule_UserOrgEventsFragment() {}

  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      UserOrgEventsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for UserOrgEventsFragment; Factory is the type passed to the binding method
   * above.
   */
  public interface UserOrgEventsFragmentSubcomponent extends b_2<UserOrgEventsFragment> {
    interface Factory extends b_2.a_2<UserOrgEventsFragment> {}
  }
}
