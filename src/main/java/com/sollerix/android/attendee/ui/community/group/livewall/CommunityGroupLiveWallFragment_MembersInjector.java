/*
 * Supplies a CommunityGroupLiveWallFragment with three dependencies, each read from its own Dagger
 * Provider when injectMembers runs. The view-model factory goes through
 * BaseFragment_MembersInjector. The download manager and SPInstance are written straight into the
 * fragment's fields by the two static helpers, which injectMembers calls after the base step.
 */
package com.sollerix.android.attendee.ui.community.group.livewall;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;
import com.sollerix.android.attendee.utils.SolleRixDownloadManager;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityGroupLiveWallFragment_MembersInjector implements MembersInjector<CommunityGroupLiveWallFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<SolleRixDownloadManager> downloadManagerProvider;
    private final Provider<SPInstance> spInstanceProvider;

    public CommunityGroupLiveWallFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SolleRixDownloadManager> downloadManagerProvider, Provider<SPInstance> spInstanceProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.downloadManagerProvider = downloadManagerProvider;
        this.spInstanceProvider = spInstanceProvider;
    }

    public static MembersInjector<CommunityGroupLiveWallFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SolleRixDownloadManager> downloadManagerProvider, Provider<SPInstance> spInstanceProvider) {
        return new CommunityGroupLiveWallFragment_MembersInjector(viewModelFactoryProvider, downloadManagerProvider, spInstanceProvider);
    }

    @Override
    public void injectMembers(CommunityGroupLiveWallFragment instance) {
        // The base-class value is filled first, then the two fields declared on this fragment;
        // each provider is queried once per call.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectDownloadManager(instance, downloadManagerProvider.get());
        injectSpInstance(instance, spInstanceProvider.get());
    }

    /**
     * Public and static, so it can be called without an injector instance. It assigns directly, so
     * the fragment's downloadManager field must be visible from this package.
     */
    public static void injectDownloadManager(CommunityGroupLiveWallFragment instance,
            SolleRixDownloadManager downloadManager) {
        instance.downloadManager = downloadManager;
    }

    public static void injectSpInstance(CommunityGroupLiveWallFragment instance, SPInstance spInstance) {
        instance.spInstance = spInstance;
    }
}
