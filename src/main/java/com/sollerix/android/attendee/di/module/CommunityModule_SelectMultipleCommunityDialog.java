/*
 * Gives SelectMultipleCommunityDialog its injector: a subcomponent typed to the dialog, plus a
 * Factory that builds one from the dialog instance, bound through bindAndroidInjectorFactory.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.community.communitydashboard.select.SelectMultipleCommunityDialog;

import dagger.android.AndroidInjector;

public abstract class CommunityModule_SelectMultipleCommunityDialog {
  private CommunityModule_SelectMultipleCommunityDialog() {}

  /**
   * The wildcard return type lets this Factory be grouped with the factories of other types.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectMultipleCommunityDialogSubcomponent.Factory factory);

  public interface SelectMultipleCommunityDialogSubcomponent extends AndroidInjector<SelectMultipleCommunityDialog> {
    interface Factory extends AndroidInjector.Factory<SelectMultipleCommunityDialog> {}
  }
}
