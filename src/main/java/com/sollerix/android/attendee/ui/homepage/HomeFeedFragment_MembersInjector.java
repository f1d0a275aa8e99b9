/*
 * Dagger members injector for HomeFeedFragment. It holds providers for the view model factory, the
 * download manager and SPInstance. injectMembers sets the factory through BaseFragment's injector
 * first, then the download manager and SPInstance through the static methods below. Those static
 * methods assign the fragment's fields directly, so those fields must stay visible to this
 * package.
 */
package com.sollerix.android.attendee.ui.homepage;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;
import com.sollerix.android.attendee.utils.SolleRixDownloadManager;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFeedFragment_MembersInjector implements MembersInjector<HomeFeedFragment> {
    private final Provider<SolleRixDownloadManager> downloadManagerProvider;
    private final Provider<SPInstance> spInstanceProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Constructor and create take the providers in the same order: view model factory, download
     * manager, SPInstance.
     */
    public HomeFeedFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SolleRixDownloadManager> downloadManagerProvider, Provider<SPInstance> spInstanceProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.downloadManagerProvider = downloadManagerProvider;
        this.spInstanceProvider = spInstanceProvider;
    }

    public static MembersInjector<HomeFeedFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SolleRixDownloadManager> downloadManagerProvider, Provider<SPInstance> spInstanceProvider) {
        return new HomeFeedFragment_MembersInjector(viewModelFactoryProvider, downloadManagerProvider, spInstanceProvider);
    }

    /**
     * Each provider is queried once per call, in the order shown; one that throws leaves later
     * fields unset.
     */
    public void injectMembers(HomeFeedFragment homeFeedFragment) {
        BaseFragment_MembersInjector.injectViewModelFactory(homeFeedFragment, this.viewModelFactoryProvider.get());
        injectDownloadManager(homeFeedFragment, this.downloadManagerProvider.get());
        injectSpInstance(homeFeedFragment, this.spInstanceProvider.get());
    }

    /**
     * Plain field write with no checks; the component can call it alone to set just this field.
     */
    public static void injectDownloadManager(HomeFeedFragment homeFeedFragment, SolleRixDownloadManager solleRixDownloadManager) {
        homeFeedFragment.downloadManager = solleRixDownloadManager;
    }

    public static void injectSpInstance(HomeFeedFragment homeFeedFragment, SPInstance sPInstance) {
        homeFeedFragment.spInstance = sPInstance;
    }
}
