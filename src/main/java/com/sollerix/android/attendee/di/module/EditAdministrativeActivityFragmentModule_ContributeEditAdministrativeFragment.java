/*
 * Supplies injection for EditAdministrativeFragment: bindAndroidInjectorFactory takes the nested
 * subcomponent's Factory, and that Factory turns a fragment instance into an AndroidInjector whose
 * inject fills its dependencies.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.EditAdministrativeFragment;

import dagger.android.AndroidInjector;

public abstract class EditAdministrativeActivityFragmentModule_ContributeEditAdministrativeFragment {
  private EditAdministrativeActivityFragmentModule_ContributeEditAdministrativeFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditAdministrativeFragmentSubcomponent.Factory factory);

  /**
   * Typed to EditAdministrativeFragment, so it injects only that class.
   */
  public interface EditAdministrativeFragmentSubcomponent extends AndroidInjector<EditAdministrativeFragment> {
    interface Factory extends AndroidInjector.Factory<EditAdministrativeFragment> {}
  }
}
