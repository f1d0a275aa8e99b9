/*
 * Populates an EbCommunityLiveWallCommentsFragment with four dependencies. The first is the
 * view-model factory inherited from BaseFragmentKt; the others are a FilePickerManager, a
 * SolleRixDownloadManager and an SPInstance held on the fragment itself. The constructor and
 * create take the four providers in the same order, and injectMembers asks each for a value and
 * assigns it through a static setter.
 */
package com.sollerix.android.attendee.ui.fragmentsKt;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.utils.SolleRixDownloadManager;
import com.sollerix.android.attendee.utils.FilePickerManager;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EbCommunityLiveWallCommentsFragment_MembersInjector implements MembersInjector<EbCommunityLiveWallCommentsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FilePickerManager> filePickerManagerProvider;

  private final Provider<SolleRixDownloadManager> downloadManagerProvider;

  private final Provider<SPInstance> spInstanceProvider;

  /**
   * All four providers are stored without checks; any that is null is only discovered when
   * injectMembers calls get on it, after earlier fields have already been set.
   */
  public EbCommunityLiveWallCommentsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FilePickerManager> filePickerManagerProvider,
      Provider<SolleRixDownloadManager> downloadManagerProvider,
      Provider<SPInstance> spInstanceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.filePickerManagerProvider = filePickerManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  /**
   * Takes the providers in the same order as the constructor; since each has a different type
   * argument, swapping two is a type error rather than a silent misassignment.
   */
  public static MembersInjector<EbCommunityLiveWallCommentsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FilePickerManager> filePickerManagerProvider,
      Provider<SolleRixDownloadManager> downloadManagerProvider,
      Provider<SPInstance> spInstanceProvider) {
    return new EbCommunityLiveWallCommentsFragment_MembersInjector(viewModelFactoryProvider, filePickerManagerProvider, downloadManagerProvider, spInstanceProvider);
  }

  @Override
  public void injectMembers(EbCommunityLiveWallCommentsFragment instance) {
    // Fields are set strictly in this order. If a provider throws part way, for example the
    // download manager's, the factory and file picker are already assigned and the download
    // manager and SPInstance keep their old values.
    BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFilePickerManager(instance, filePickerManagerProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectSpInstance(instance, spInstanceProvider.get());
  }

  /**
   * Each setter below is public and static so it can run without an injector instance, and each
   * assigns its argument unchecked, null included.
   */
  public static void injectFilePickerManager(EbCommunityLiveWallCommentsFragment instance,
      FilePickerManager filePickerManager) {
    instance.filePickerManager = filePickerManager;
  }

  public static void injectDownloadManager(EbCommunityLiveWallCommentsFragment instance,
      SolleRixDownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  /**
   * Each call replaces the fragment's spInstance, so injecting twice leaves whichever instance the
   * provider returned last.
   */
  public static void injectSpInstance(EbCommunityLiveWallCommentsFragment instance,
      SPInstance spInstance) {
    instance.spInstance = spInstance;
  }
}
