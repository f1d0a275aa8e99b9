package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.organization.user.UserOrgDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Binds UserOrgDetailsFragmentSubcomponent.Factory as a AndroidInjector.Factory<?>. The private constructor and
 * abstract class mean this type is never instantiated.
 */
public abstract class OrganizationModule_UserOrgDetailsFragment {
  private OrganizationModule_UserOrgDetailsFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserOrgDetailsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for UserOrgDetailsFragment; Factory is the type passed to the binding method
   * above.
   */
  public interface UserOrgDetailsFragmentSubcomponent extends AndroidInjector<UserOrgDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<UserOrgDetailsFragment> {}
  }
}
