/*
 * Declares the injector for SessionCoverFragment: a subcomponent interface plus its Factory, which
 * bindAndroidInjectorFactory exposes as AndroidInjector.Factory<?>.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.ui.events.create.sessioncover.SessionCoverFragment;

import dagger.android.AndroidInjector;

public abstract class CreateEventModule_SessionCoverFragment {
  private CreateEventModule_SessionCoverFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SessionCoverFragmentSubcomponent.Factory factory);

  /**
   * Typed to SessionCoverFragment, so create and inject accept only that fragment.
   */
  public interface SessionCoverFragmentSubcomponent extends AndroidInjector<SessionCoverFragment> {
    interface Factory extends AndroidInjector.Factory<SessionCoverFragment> {}
  }
}
