package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.fragmentsKt.SelectChoiceFragment;

import dagger.android.b_2;

/**
 * Binds SelectChoiceFragmentSubcomponent.Factory as a b_2.a_2<?>. The private constructor and
 * abstract class mean this type is never instantiated.
 */
public abstract class SelectChoiceActivityFragmentModule_ContributeSelectChoiceFragment {
  private SelectChoiceActivityFragmentModule_ContributeSelectChoiceFragment() {}

  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      SelectChoiceFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for SelectChoiceFragment; Factory is the type passed to the binding method above.
   */
  public interface SelectChoiceFragmentSubcomponent extends b_2<SelectChoiceFragment> {
    interface Factory extends b_2.a_2<SelectChoiceFragment> {}
  }
}
