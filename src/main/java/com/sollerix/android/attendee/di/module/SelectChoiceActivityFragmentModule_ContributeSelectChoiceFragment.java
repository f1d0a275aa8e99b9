package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.SelectChoiceFragment;

import dagger.android.AndroidInjector;

/**
 * Binds SelectChoiceFragmentSubcomponent.Factory as a AndroidInjector.Factory<?>. The private constructor and
 * abstract class mean this type is never instantiated.
 */
public abstract class SelectChoiceActivityFragmentModule_ContributeSelectChoiceFragment {
  private SelectChoiceActivityFragmentModule_ContributeSelectChoiceFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectChoiceFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for SelectChoiceFragment; Factory is the type passed to the binding method above.
   */
  public interface SelectChoiceFragmentSubcomponent extends AndroidInjector<SelectChoiceFragment> {
    interface Factory extends AndroidInjector.Factory<SelectChoiceFragment> {}
  }
}
