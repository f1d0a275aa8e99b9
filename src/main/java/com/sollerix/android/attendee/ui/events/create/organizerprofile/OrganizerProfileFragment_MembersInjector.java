/*
 * Injects an OrganizerProfileFragment with a view model factory and a FilePickerManager. The
 * factory goes through BaseFragment_MembersInjector into the base class's field. The file picker
 * is assigned straight to a field declared on the fragment, after the factory, using one fresh get
 * from each provider per injection.
 */
package com.sollerix.android.attendee.ui.events.create.organizerprofile;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;
import com.sollerix.android.attendee.utils.FilePickerManager;

import dagger.MembersInjector;

public final class OrganizerProfileFragment_MembersInjector implements MembersInjector<OrganizerProfileFragment>  {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final javax.inject.Provider<FilePickerManager> filePickerManagerProvider;

  public OrganizerProfileFragment_MembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<FilePickerManager> filePickerManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.filePickerManagerProvider = filePickerManagerProvider;
  }

  public static MembersInjector<OrganizerProfileFragment> create(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<FilePickerManager> filePickerManagerProvider) {
    return new OrganizerProfileFragment_MembersInjector(viewModelFactoryProvider, filePickerManagerProvider);
  }

  @Override
  public void injectMembers(OrganizerProfileFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Because the setter is static and public, callers can assign a FilePickerManager directly to
    // a fragment without building this injector.
    injectFilePickerManager(instance, filePickerManagerProvider.get());
  }

  public static void injectFilePickerManager(OrganizerProfileFragment instance,
      FilePickerManager filePickerManager) {
    // Written from another class in the same package, so the field must stay at least
    // package-visible; a second injection replaces the earlier manager.
    instance.filePickerManager = filePickerManager;
  }
}
