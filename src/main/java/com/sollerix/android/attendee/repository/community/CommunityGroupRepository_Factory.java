/*
 * Supplies CommunityGroupRepository objects to Dagger. get resolves four providers (group DAO,
 * community DAO, role permission DAO and API service) and passes the results to the repository
 * constructor. create builds the factory from those providers, and newInstance skips the providers
 * when the dependencies are already in hand.
 */
package com.sollerix.android.attendee.repository.community;

import com.sollerix.android.attendee.api.service.CommunityApiService;
import com.sollerix.android.attendee.db.RolePermissionDao;
import com.sollerix.android.attendee.db.community.CommunityDao;
import com.sollerix.android.attendee.db.community.CommunityGroupDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityGroupRepository_Factory implements Factory<CommunityGroupRepository> {
    private final Provider<CommunityApiService> apiProvider;
    private final Provider<CommunityDao> communityDaoProvider;
    private final Provider<CommunityGroupDao> communityGroupDaoProvider;
    private final Provider<RolePermissionDao> rolePermissionDaoProvider;

    /**
     * The order here is group DAO, community DAO, role permission DAO, then API service. This
     * matches the repository constructor, while the fields above are listed alphabetically, so
     * keep this order when adding a dependency.
     */
    public CommunityGroupRepository_Factory(Provider<CommunityGroupDao> provider, Provider<CommunityDao> provider2, Provider<RolePermissionDao> provider3, Provider<CommunityApiService> provider4) {
        this.communityGroupDaoProvider = provider;
        this.communityDaoProvider = provider2;
        this.rolePermissionDaoProvider = provider3;
        this.apiProvider = provider4;
    }

    @Override
    public CommunityGroupRepository get() {
        // Providers are resolved left to right on every call, and each call produces a separate
        // repository instance.
        return new CommunityGroupRepository(this.communityGroupDaoProvider.get(), this.communityDaoProvider.get(), this.rolePermissionDaoProvider.get(), this.apiProvider.get());
    }

    public static CommunityGroupRepository_Factory create(Provider<CommunityGroupDao> provider, Provider<CommunityDao> provider2, Provider<RolePermissionDao> provider3, Provider<CommunityApiService> provider4) {
        return new CommunityGroupRepository_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * For callers that already hold all four objects. The argument order must match the
     * constructor exactly, because no provider lookup happens here.
     */
    public static CommunityGroupRepository newInstance(CommunityGroupDao communityGroupDao, CommunityDao communityDao, RolePermissionDao rolePermissionDao, CommunityApiService communityApiService) {
        return new CommunityGroupRepository(communityGroupDao, communityDao, rolePermissionDao, communityApiService);
    }
}
