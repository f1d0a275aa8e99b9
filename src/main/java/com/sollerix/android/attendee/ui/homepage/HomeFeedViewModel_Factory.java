/*
 * Dagger factory that builds HomeFeedViewModel from six repositories and services. It stores one
 * provider per constructor argument. get asks every provider for a value and passes the results to
 * newInstance, which calls the view model's constructor. Each call to get therefore yields a new
 * HomeFeedViewModel; any sharing of the dependencies depends on how their providers are scoped.
 */
package com.sollerix.android.attendee.ui.homepage;

import com.sollerix.android.attendee.repository.EventRepository;
import com.sollerix.android.attendee.repository.LiveWallRepository;
import com.sollerix.android.attendee.repository.MembershipRepository;
import com.sollerix.android.attendee.repository.OrganizationRepository;
import com.sollerix.android.attendee.repository.RolePermissionRepository;
import com.sollerix.android.attendee.workers.GlueUpWorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFeedViewModel_Factory implements Factory<HomeFeedViewModel> {
    private final Provider<EventRepository> eventRepositoryProvider;
    private final Provider<LiveWallRepository> liveWallRepositoryProvider;
    private final Provider<MembershipRepository> membershipRepositoryProvider;
    private final Provider<OrganizationRepository> organizationRepositoryProvider;
    private final Provider<RolePermissionRepository> rolePermissionRepositoryProvider;
    private final Provider<GlueUpWorkManager> workerManagerProvider;

    /**
     * Parameters come in the view model constructor's order, which differs from the field
     * declaration order. Swapping two providers of the same type would compile, but it would build
     * the view model with the wrong objects.
     */
    public HomeFeedViewModel_Factory(Provider<LiveWallRepository> liveWallRepositoryProvider, Provider<MembershipRepository> membershipRepositoryProvider, Provider<EventRepository> eventRepositoryProvider, Provider<RolePermissionRepository> rolePermissionRepositoryProvider, Provider<OrganizationRepository> organizationRepositoryProvider, Provider<GlueUpWorkManager> workerManagerProvider) {
        this.liveWallRepositoryProvider = liveWallRepositoryProvider;
        this.membershipRepositoryProvider = membershipRepositoryProvider;
        this.eventRepositoryProvider = eventRepositoryProvider;
        this.rolePermissionRepositoryProvider = rolePermissionRepositoryProvider;
        this.organizationRepositoryProvider = organizationRepositoryProvider;
        this.workerManagerProvider = workerManagerProvider;
    }

    /**
     * Static entry point for the component; it only wraps the providers.
     */
    public static HomeFeedViewModel_Factory create(Provider<LiveWallRepository> liveWallRepositoryProvider, Provider<MembershipRepository> membershipRepositoryProvider, Provider<EventRepository> eventRepositoryProvider, Provider<RolePermissionRepository> rolePermissionRepositoryProvider, Provider<OrganizationRepository> organizationRepositoryProvider, Provider<GlueUpWorkManager> workerManagerProvider) {
        return new HomeFeedViewModel_Factory(liveWallRepositoryProvider, membershipRepositoryProvider, eventRepositoryProvider, rolePermissionRepositoryProvider, organizationRepositoryProvider, workerManagerProvider);
    }

    /**
     * Builds the view model from values already in hand, without touching any provider, so callers
     * that hold the dependencies can use it directly.
     */
    public static HomeFeedViewModel newInstance(LiveWallRepository liveWallRepository, MembershipRepository membershipRepository, EventRepository eventRepository, RolePermissionRepository rolePermissionRepository, OrganizationRepository organizationRepository, GlueUpWorkManager glueUpWorkManager) {
        return new HomeFeedViewModel(liveWallRepository, membershipRepository, eventRepository, rolePermissionRepository, organizationRepository, glueUpWorkManager);
    }

    @Override  // javax.inject.Provider
    public HomeFeedViewModel get() {
        // Providers are queried in constructor order, from the live wall repository to the work
        // manager. If one throws, no view model is built and the values already fetched are
        // dropped.
        return HomeFeedViewModel_Factory.newInstance(this.liveWallRepositoryProvider.get(), this.membershipRepositoryProvider.get(), this.eventRepositoryProvider.get(), this.rolePermissionRepositoryProvider.get(), this.organizationRepositoryProvider.get(), this.workerManagerProvider.get());
    }
}
