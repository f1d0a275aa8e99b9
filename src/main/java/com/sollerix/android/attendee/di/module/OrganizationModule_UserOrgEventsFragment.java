package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.organization.user.events.UserOrgEventsFragment;

import dagger.android.AndroidInjector;

/**
 * Binds UserOrgEventsFragmentSubcomponent.Factory as a AndroidInjector.Factory<?>. The private constructor and
 * abstract class mean this type is never instantiated.
 */
public abstract class OrganizationModule_UserOrgEventsFragment {
  private OrganizationModule_UserOrgEventsFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserOrgEventsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for UserOrgEventsFragment; Factory is the type passed to the binding method
   * above.
   */
  public interface UserOrgEventsFragmentSubcomponent extends AndroidInjector<UserOrgEventsFragment> {
    interface Factory extends AndroidInjector.Factory<UserOrgEventsFragment> {}
  }
}
