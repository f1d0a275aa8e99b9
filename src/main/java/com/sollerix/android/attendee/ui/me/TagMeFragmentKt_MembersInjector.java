/*
 * Injects three members into a TagMeFragmentKt: the ViewModel factory held by the base fragment,
 * plus an SPInstance and a FilePickerManager declared on this fragment itself. injectMembers
 * resolves each provider once. It sends the factory to the base fragment's injector and writes the
 * other two through this class's own static methods, which assign the fields directly.
 */
package com.sollerix.android.attendee.ui.me;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;
import com.sollerix.android.attendee.utils.FilePickerManager;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagMeFragmentKt_MembersInjector implements MembersInjector<TagMeFragmentKt> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SPInstance> spInstanceProvider;

  private final Provider<FilePickerManager> filePickerManagerProvider;

  public TagMeFragmentKt_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider,
      Provider<FilePickerManager> filePickerManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spInstanceProvider = spInstanceProvider;
    this.filePickerManagerProvider = filePickerManagerProvider;
  }

  public static MembersInjector<TagMeFragmentKt> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider,
      Provider<FilePickerManager> filePickerManagerProvider) {
    return new TagMeFragmentKt_MembersInjector(viewModelFactoryProvider, spInstanceProvider, filePickerManagerProvider);
  }

  @Override
  public void injectMembers(TagMeFragmentKt instance) {
    // The base-class member is set first, then the two fields specific to this fragment. Each
    // provider's get() runs once per injection.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSpInstance(instance, spInstanceProvider.get());
    injectFilePickerManager(instance, filePickerManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. The method is
   * static, so it can set the value on any instance without an injector object.
   */
  public static void injectSpInstance(TagMeFragmentKt instance, SPInstance spInstance) {
    instance.spInstance = spInstance;
  }

  /**
   * Works like injectSpInstance: a plain field write, with no check on the value passed in.
   */
  public static void injectFilePickerManager(TagMeFragmentKt instance,
      FilePickerManager filePickerManager) {
    instance.filePickerManager = filePickerManager;
  }
}
