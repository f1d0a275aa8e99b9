/*
 * Fills two fields of a ChooseFileFragment: the view-model factory, written through
 * BaseFragmentKt's static helper, and a FilePickerManager, written directly. Both providers are
 * kept from construction and queried on each injectMembers call, in the order the fields are
 * listed.
 */
package com.sollerix.android.attendee.ui.fragmentsKt;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.utils.FilePickerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseFileFragment_MembersInjector implements MembersInjector<ChooseFileFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FilePickerManager> filePickerManagerProvider;

  /**
   * Both providers are stored unchecked; a null one is only noticed when injectMembers calls get
   * on it.
   */
  public ChooseFileFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FilePickerManager> filePickerManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.filePickerManagerProvider = filePickerManagerProvider;
  }

  public static MembersInjector<ChooseFileFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FilePickerManager> filePickerManagerProvider) {
    return new ChooseFileFragment_MembersInjector(viewModelFactoryProvider, filePickerManagerProvider);
  }

  @Override
  public void injectMembers(ChooseFileFragment instance) {
    // The inherited factory is set first. If the file picker provider then throws, the fragment
    // keeps the new factory while filePickerManager stays unchanged.
    BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFilePickerManager(instance, filePickerManagerProvider.get());
  }

  /**
   * Public and static so it can run without an injector instance; it assigns the argument as
   * given, null included, and replaces any earlier manager.
   */
  public static void injectFilePickerManager(ChooseFileFragment instance,
      FilePickerManager filePickerManager) {
    instance.filePickerManager = filePickerManager;
  }
}
