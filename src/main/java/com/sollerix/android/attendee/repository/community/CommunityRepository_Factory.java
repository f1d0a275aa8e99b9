/*
 * Supplies CommunityRepository objects to Dagger. The factory holds providers for an organization
 * DAO, the community API service, a community DAO and a community info DAO. get resolves them in
 * that order and constructs the repository, create builds the factory, and newInstance constructs
 * directly from resolved objects.
 */
package com.sollerix.android.attendee.repository.community;

import com.sollerix.android.attendee.api.service.CommunityApiService;
import com.sollerix.android.attendee.db.OrganizationDao;
import com.sollerix.android.attendee.db.community.CommunityDao;
import com.sollerix.android.attendee.db.community.CommunityInfoDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityRepository_Factory implements Factory<CommunityRepository> {
    private final Provider<CommunityApiService> communityApiServiceProvider;
    private final Provider<CommunityDao> communityDaoProvider;
    private final Provider<CommunityInfoDao> communityInfoDaoProvider;
    private final Provider<OrganizationDao> organizationDaoProvider;

    /**
     * The API service is the second parameter here, unlike the other community factories, where it
     * comes last. The order mirrors the CommunityRepository constructor, so it must stay in step
     * with that constructor.
     */
    public CommunityRepository_Factory(Provider<OrganizationDao> provider, Provider<CommunityApiService> provider2, Provider<CommunityDao> provider3, Provider<CommunityInfoDao> provider4) {
        this.organizationDaoProvider = provider;
        this.communityApiServiceProvider = provider2;
        this.communityDaoProvider = provider3;
        this.communityInfoDaoProvider = provider4;
    }

    @Override
    public CommunityRepository get() {
        // Each call resolves all four providers and returns a new repository; the factory itself
        // caches nothing.
        return new CommunityRepository(this.organizationDaoProvider.get(), this.communityApiServiceProvider.get(), this.communityDaoProvider.get(), this.communityInfoDaoProvider.get());
    }

    public static CommunityRepository_Factory create(Provider<OrganizationDao> provider, Provider<CommunityApiService> provider2, Provider<CommunityDao> provider3, Provider<CommunityInfoDao> provider4) {
        return new CommunityRepository_Factory(provider, provider2, provider3, provider4);
    }

    public static CommunityRepository newInstance(OrganizationDao organizationDao, CommunityApiService communityApiService, CommunityDao communityDao, CommunityInfoDao communityInfoDao) {
        return new CommunityRepository(organizationDao, communityApiService, communityDao, communityInfoDao);
    }
}
