/*
 * Connects PublishEventFragment to injection through a subcomponent typed to the fragment and a
 * Factory that builds it for each fragment instance.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.events.create.publish.PublishEventFragment;

import dagger.android.AndroidInjector;

public abstract class CreateEventModule_PublishEventFragment {
  private CreateEventModule_PublishEventFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PublishEventFragmentSubcomponent.Factory factory);

  /**
   * inject on this interface fills the fragment's dependencies.
   */
  public interface PublishEventFragmentSubcomponent extends AndroidInjector<PublishEventFragment> {
    interface Factory extends AndroidInjector.Factory<PublishEventFragment> {}
  }
}
