/*
 * Supplies CommunityMemberRepository objects to Dagger by resolving a community DAO, a member DAO
 * and the community API service from providers and handing them to the repository constructor.
 * create wraps the providers into a factory, and newInstance builds the repository from ready
 * instances.
 */
package com.sollerix.android.attendee.repository.community;

import com.sollerix.android.attendee.api.service.CommunityApiService;
import com.sollerix.android.attendee.db.community.CommunityDao;
import com.sollerix.android.attendee.db.community.CommunityMemberDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityMemberRepository_Factory implements Factory<CommunityMemberRepository> {
    private final Provider<CommunityApiService> communityApiServiceProvider;
    private final Provider<CommunityDao> communityDaoProvider;
    private final Provider<CommunityMemberDao> communityMemberDaoProvider;

    /**
     * The community DAO comes first here, then the member DAO. This is the reverse of
     * CommunityGroupMemberRepository_Factory, where the member DAO leads, so check the order
     * rather than copy it between factories.
     */
    public CommunityMemberRepository_Factory(Provider<CommunityDao> provider, Provider<CommunityMemberDao> provider2, Provider<CommunityApiService> provider3) {
        this.communityDaoProvider = provider;
        this.communityMemberDaoProvider = provider2;
        this.communityApiServiceProvider = provider3;
    }

    @Override
    public CommunityMemberRepository get() {
        // A new repository is built per call from whatever the three providers currently return.
        return new CommunityMemberRepository(this.communityDaoProvider.get(), this.communityMemberDaoProvider.get(), this.communityApiServiceProvider.get());
    }

    public static CommunityMemberRepository_Factory create(Provider<CommunityDao> provider, Provider<CommunityMemberDao> provider2, Provider<CommunityApiService> provider3) {
        return new CommunityMemberRepository_Factory(provider, provider2, provider3);
    }

    public static CommunityMemberRepository newInstance(CommunityDao communityDao, CommunityMemberDao communityMemberDao, CommunityApiService communityApiService) {
        return new CommunityMemberRepository(communityDao, communityMemberDao, communityApiService);
    }
}
