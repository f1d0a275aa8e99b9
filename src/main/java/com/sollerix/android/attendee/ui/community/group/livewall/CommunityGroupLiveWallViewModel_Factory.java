/*
 * Creates CommunityGroupLiveWallViewModel instances from a LiveWallRepository and a
 * GlueUpWorkManager. get() resolves both providers and hands them to newInstance, which forwards
 * them to the constructor in that same order.
 */
package com.sollerix.android.attendee.ui.community.group.livewall;

import com.sollerix.android.attendee.repository.LiveWallRepository;
import com.sollerix.android.attendee.workers.GlueUpWorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityGroupLiveWallViewModel_Factory implements Factory<CommunityGroupLiveWallViewModel> {
    private final Provider<LiveWallRepository> liveWallRepositoryProvider;

    private final Provider<GlueUpWorkManager> workerManagerProvider;

    public CommunityGroupLiveWallViewModel_Factory(Provider<LiveWallRepository> liveWallRepositoryProvider, Provider<GlueUpWorkManager> workerManagerProvider) {
        this.liveWallRepositoryProvider = liveWallRepositoryProvider;
        this.workerManagerProvider = workerManagerProvider;
    }

    @Override
    public CommunityGroupLiveWallViewModel get() {
        // Both providers are queried on every call, so each view model receives whatever instances
        // the bindings yield at that moment.
        return newInstance(liveWallRepositoryProvider.get(), workerManagerProvider.get());
    }

    /**
     * Static entry point that wraps the two providers without resolving them; nothing is fetched
     * until get() runs.
     */
    public static CommunityGroupLiveWallViewModel_Factory create(Provider<LiveWallRepository> liveWallRepositoryProvider, Provider<GlueUpWorkManager> workerManagerProvider) {
        return new CommunityGroupLiveWallViewModel_Factory(liveWallRepositoryProvider, workerManagerProvider);
    }

    public static CommunityGroupLiveWallViewModel newInstance(LiveWallRepository liveWallRepository, GlueUpWorkManager workManager) {
        return new CommunityGroupLiveWallViewModel(liveWallRepository, workManager);
    }
}
