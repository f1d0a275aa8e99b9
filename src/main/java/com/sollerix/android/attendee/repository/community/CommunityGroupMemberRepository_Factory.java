/*
 * Supplies CommunityGroupMemberRepository objects to Dagger. The factory keeps one Provider per
 * dependency, and get resolves all three and calls the repository constructor. create wraps three
 * providers into a factory, while newInstance builds a repository directly from dependencies that
 * are already resolved.
 */
package com.sollerix.android.attendee.repository.community;

import com.sollerix.android.attendee.api.service.CommunityApiService;
import com.sollerix.android.attendee.db.community.CommunityDao;
import com.sollerix.android.attendee.db.community.GroupMemberDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityGroupMemberRepository_Factory implements Factory<CommunityGroupMemberRepository> {
    private final Provider<CommunityApiService> apiProvider;
    private final Provider<CommunityDao> communityDaoProvider;
    private final Provider<GroupMemberDao> groupMemberDaoProvider;

    /**
     * Parameters arrive in the order the repository constructor expects (group member DAO,
     * community DAO, API service), not in the alphabetical order of the field declarations.
     */
    public CommunityGroupMemberRepository_Factory(Provider<GroupMemberDao> provider, Provider<CommunityDao> provider2, Provider<CommunityApiService> provider3) {
        this.groupMemberDaoProvider = provider;
        this.communityDaoProvider = provider2;
        this.apiProvider = provider3;
    }

    @Override
    public CommunityGroupMemberRepository get() {
        // Each call builds a new repository. Whether the DAOs and the service are shared between
        // repositories depends on what each Provider returns.
        return new CommunityGroupMemberRepository(this.groupMemberDaoProvider.get(), this.communityDaoProvider.get(), this.apiProvider.get());
    }

    public static CommunityGroupMemberRepository_Factory create(Provider<GroupMemberDao> provider, Provider<CommunityDao> provider2, Provider<CommunityApiService> provider3) {
        return new CommunityGroupMemberRepository_Factory(provider, provider2, provider3);
    }

    public static CommunityGroupMemberRepository newInstance(GroupMemberDao groupMemberDao, CommunityDao communityDao, CommunityApiService communityApiService) {
        return new CommunityGroupMemberRepository(groupMemberDao, communityDao, communityApiService);
    }
}
