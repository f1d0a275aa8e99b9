/*
 * Fills a SessionCoverFragment's injectable fields with values taken from Dagger providers.
 * injectMembers first passes the view-model factory to the shared base-fragment injector, then
 * sets the file picker manager through the static helper. Base-class state is therefore in place
 * before the subclass field is written. Each call to injectMembers queries both providers once, so
 * whether the fragment gets a shared or a new object depends on how each provider is bound.
 */
package com.sollerix.android.attendee.ui.events.create.sessioncover;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;
import com.sollerix.android.attendee.utils.FilePickerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionCoverFragment_MembersInjector implements MembersInjector<SessionCoverFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FilePickerManager> filePickerManagerProvider;

  public SessionCoverFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FilePickerManager> filePickerManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.filePickerManagerProvider = filePickerManagerProvider;
  }

  public static MembersInjector<SessionCoverFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FilePickerManager> filePickerManagerProvider) {
    return new SessionCoverFragment_MembersInjector(viewModelFactoryProvider, filePickerManagerProvider);
  }

  @Override
  public void injectMembers(SessionCoverFragment instance) {
    // Uses the same base-fragment helper as the start-event and ticket injectors, so all three set
    // the inherited view-model factory in one way.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFilePickerManager(instance, filePickerManagerProvider.get());
  }

  /**
   * Assigns the field directly, so filePickerManager must be at least package-visible in
   * SessionCoverFragment. Callers that already hold a manager can use this without any provider.
   */
  public static void injectFilePickerManager(SessionCoverFragment instance,
      FilePickerManager filePickerManager) {
    instance.filePickerManager = filePickerManager;
  }
}
