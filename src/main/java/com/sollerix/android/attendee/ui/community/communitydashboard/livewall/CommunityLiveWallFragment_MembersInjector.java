package com.sollerix.android.attendee.ui.community.communitydashboard.livewall;

import androidx.lifecycle.ai;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;
import com.sollerix.android.attendee.utils.SolleRixDownloadManager;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.a_2;

/**
 * Injects CommunityLiveWallFragment. It sets the base view model factory, then the fragment's own
 * spInstance and downloadManager fields.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunityLiveWallFragment_MembersInjector implements a_2<CommunityLiveWallFragment> {
  private final javax.a.a_2<ai.b_2> _com_sollerix_android_attendee_di_ViewModelFactoryMapBinding_viewModelFactoryProvider;

  private final javax.a.a_2<SPInstance> spInstanceProvider;

  private final javax.a.a_2<SolleRixDownloadManager> downloadManagerProvider;

  public CommunityLiveWallFragment_MembersInjector(
      javax.a.a_2<ai.b_2> _com_sollerix_android_attendee_di_ViewModelFactoryMapBinding_viewModelFactoryProvider,
      javax.a.a_2<SPInstance> spInstanceProvider,
      javax.a.a_2<SolleRixDownloadManager> downloadManagerProvider) {
    this._com_sollerix_android_attendee_di_ViewModelFactoryMapBinding_viewModelFactoryProvider = _com_sollerix_android_attendee_di_ViewModelFactoryMapBinding_viewModelFactoryProvider;
    this.spInstanceProvider = spInstanceProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  public static a_2<CommunityLiveWallFragment> create(
      javax.a.a_2<ai.b_2> _com_sollerix_android_attendee_di_ViewModelFactoryMapBinding_viewModelFactoryProvider,
      javax.a.a_2<SPInstance> spInstanceProvider,
      javax.a.a_2<SolleRixDownloadManager> downloadManagerProvider) {
    return new CommunityLiveWallFragment_MembersInjector(_com_sollerix_android_attendee_di_ViewModelFactoryMapBinding_viewModelFactoryProvider, spInstanceProvider, downloadManagerProvider);
  }

  @Override
  public void injectMembers(CommunityLiveWallFragment instance) {
    // The base fragment's factory is injected first, then the two subclass fields. Each provider
    // is queried once per injectMembers call.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, _com_sollerix_android_attendee_di_ViewModelFactoryMapBinding_viewModelFactoryProvider.get());
    injectSpInstance(instance, spInstanceProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
  }

  // Assigns the field directly, so spInstance must stay accessible from this package. This method
  // sets only this field and leaves the others untouched.
  public static void injectSpInstance(CommunityLiveWallFragment instance, SPInstance spInstance) {
    instance.spInstance = spInstance;
  }

  // Assigns downloadManager directly and independently of the other fields. Callers who inject by
  // hand must call every inject method to fully populate the fragment.
  public static void injectDownloadManager(CommunityLiveWallFragment instance,
      SolleRixDownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }
}
