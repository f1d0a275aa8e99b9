/*
 * Fills the injectable fields of an EbCommunityLiveWallDetailActivity from five javax.inject
 * providers, which the constructor or create stores unchanged. Each call to injectMembers pulls
 * one value from each provider and assigns it. The first three go through the static methods of
 * BaseActivityKt_MembersInjector. The last two go through this class's own static setters, which
 * write the activity's filePickerManager and downloadManager fields directly.
 */
package com.sollerix.android.attendee.ui.activitiesKt;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.utils.SolleRixDownloadManager;
import com.sollerix.android.attendee.utils.FilePickerManager;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EbCommunityLiveWallDetailActivity_MembersInjector implements MembersInjector<EbCommunityLiveWallDetailActivity> {
  /**
   * Providers are kept rather than values, so every injectMembers call asks them again; whether
   * that yields a new or a shared object depends on how each provider was bound.
   */
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SPInstance> spInstanceProvider;

  private final Provider<FilePickerManager> filePickerManagerProvider;

  private final Provider<SolleRixDownloadManager> downloadManagerProvider;

  /**
   * No argument is checked here; a null provider only fails, with a NullPointerException, when
   * injectMembers calls get on it.
   */
  public EbCommunityLiveWallDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider,
      Provider<FilePickerManager> filePickerManagerProvider,
      Provider<SolleRixDownloadManager> downloadManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spInstanceProvider = spInstanceProvider;
    this.filePickerManagerProvider = filePickerManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  public static MembersInjector<EbCommunityLiveWallDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider,
      Provider<FilePickerManager> filePickerManagerProvider,
      Provider<SolleRixDownloadManager> downloadManagerProvider) {
    return new EbCommunityLiveWallDetailActivity_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, spInstanceProvider, filePickerManagerProvider, downloadManagerProvider);
  }

  @Override
  public void injectMembers(EbCommunityLiveWallDetailActivity instance) {
    // Values for the inherited members are set before the activity's own two fields, following the
    // injection rule that supertype members come before subtype members.
    BaseActivityKt_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivityKt_MembersInjector.injectSpInstance(instance, spInstanceProvider.get());
    injectFilePickerManager(instance, filePickerManagerProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
  }

  /**
   * Public and static, so a caller can set the field on an existing activity without building an
   * injector; a null instance throws NullPointerException on the assignment.
   */
  public static void injectFilePickerManager(
      EbCommunityLiveWallDetailActivity instance, FilePickerManager filePickerManager) {
    instance.filePickerManager = filePickerManager;
  }

  public static void injectDownloadManager(
      EbCommunityLiveWallDetailActivity instance, SolleRixDownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }
}
