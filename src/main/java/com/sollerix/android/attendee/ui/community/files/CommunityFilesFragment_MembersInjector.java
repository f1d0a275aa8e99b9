/*
 * Fills the dependency fields of a CommunityFilesFragment: the constructor keeps three providers,
 * and injectMembers takes one value from each and writes it into the fragment. The view-model
 * factory is set through the base-fragment injector. The SPInstance and the
 * SolleRixDownloadManager are then set through this class's own static helpers, which other code
 * can also call with values it already holds.
 */
package com.sollerix.android.attendee.ui.community.files;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;
import com.sollerix.android.attendee.utils.SolleRixDownloadManager;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityFilesFragment_MembersInjector implements MembersInjector<CommunityFilesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SPInstance> spInstanceProvider;

  private final Provider<SolleRixDownloadManager> downloadManagerProvider;

  public CommunityFilesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider, Provider<SolleRixDownloadManager> downloadManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spInstanceProvider = spInstanceProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  public static MembersInjector<CommunityFilesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider, Provider<SolleRixDownloadManager> downloadManagerProvider) {
    return new CommunityFilesFragment_MembersInjector(viewModelFactoryProvider, spInstanceProvider, downloadManagerProvider);
  }

  @Override
  public void injectMembers(CommunityFilesFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSpInstance(instance, spInstanceProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
  }

  /**
   * Assigns the field directly, so spInstance must stay visible to this package. A null instance
   * throws NullPointerException.
   */
  public static void injectSpInstance(CommunityFilesFragment instance, SPInstance spInstance) {
    instance.spInstance = spInstance;
  }

  /**
   * Same direct write as injectSpInstance, for the download-manager field.
   */
  public static void injectDownloadManager(CommunityFilesFragment instance, SolleRixDownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }
}
