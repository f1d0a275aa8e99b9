/*
 * Completes a CommunityLiveWallFragment after construction by setting three dependencies: the view
 * model factory through the base fragment helper, then an SPInstance and a SolleRixDownloadManager
 * assigned directly to its fields. injectMembers fetches each provider once per call in that fixed
 * order, and the two static setters can also be used on their own. Because the setters assign
 * fields from outside the fragment, spInstance and downloadManager cannot be private.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.livewall;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;
import com.sollerix.android.attendee.utils.SolleRixDownloadManager;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunityLiveWallFragment_MembersInjector implements MembersInjector<CommunityLiveWallFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> _com_sollerix_android_attendee_di_ViewModelFactoryMapBinding_viewModelFactoryProvider;

  private final javax.inject.Provider<SPInstance> spInstanceProvider;

  // Third provider; like the others, it is read only inside injectMembers and never in the
  // constructor.
  private final javax.inject.Provider<SolleRixDownloadManager> downloadManagerProvider;

  public CommunityLiveWallFragment_MembersInjector(
      javax.inject.Provider<ViewModelProvider.Factory> _com_sollerix_android_attendee_di_ViewModelFactoryMapBinding_viewModelFactoryProvider,
      javax.inject.Provider<SPInstance> spInstanceProvider,
      javax.inject.Provider<SolleRixDownloadManager> downloadManagerProvider) {
    this._com_sollerix_android_attendee_di_ViewModelFactoryMapBinding_viewModelFactoryProvider = _com_sollerix_android_attendee_di_ViewModelFactoryMapBinding_viewModelFactoryProvider;
    this.spInstanceProvider = spInstanceProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  public static MembersInjector<CommunityLiveWallFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> _com_sollerix_android_attendee_di_ViewModelFactoryMapBinding_viewModelFactoryProvider,
      javax.inject.Provider<SPInstance> spInstanceProvider,
      javax.inject.Provider<SolleRixDownloadManager> downloadManagerProvider) {
    return new CommunityLiveWallFragment_MembersInjector(_com_sollerix_android_attendee_di_ViewModelFactoryMapBinding_viewModelFactoryProvider, spInstanceProvider, downloadManagerProvider);
  }

  @Override
  public void injectMembers(CommunityLiveWallFragment instance) {
    // Base-class injection comes first, so the inherited factory is in place before the fragment's
    // own fields are filled.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, _com_sollerix_android_attendee_di_ViewModelFactoryMapBinding_viewModelFactoryProvider.get());
    injectSpInstance(instance, spInstanceProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
  }

  public static void injectSpInstance(CommunityLiveWallFragment instance, SPInstance spInstance) {
    instance.spInstance = spInstance;
  }

  // Plain field assignment with no null check; calling it twice keeps only the last download
  // manager.
  public static void injectDownloadManager(CommunityLiveWallFragment instance,
      SolleRixDownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }
}
