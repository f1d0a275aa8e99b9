/*
 * Supplies MembershipDirectoryRepository objects to Dagger from three providers: the directory
 * info API service, a settings DAO and an individual form DAO. get resolves them and calls the
 * repository constructor. create builds the factory from the providers, and newInstance does the
 * same construction with dependencies already resolved.
 */
package com.sollerix.android.attendee.repository.membershipdirectory;

import com.sollerix.android.attendee.api.service.MembershipDirectoryInfoApiService;
import com.sollerix.android.attendee.db.membershipdirectory.MembershipDirectoryIndividualFormDao;
import com.sollerix.android.attendee.db.membershipdirectory.MembershipDirectorySettingDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipDirectoryRepository_Factory implements Factory<MembershipDirectoryRepository> {
    private final Provider<MembershipDirectoryIndividualFormDao> membershipDirectoryIndividualFormDaoProvider;
    private final Provider<MembershipDirectoryInfoApiService> membershipDirectoryInfoApiServiceProvider;
    private final Provider<MembershipDirectorySettingDao> membershipDirectorySettingDaoProvider;

    /**
     * The API service comes first, then the setting DAO, then the individual form DAO. This is the
     * constructor's order, which differs from the alphabetical order of the field declarations.
     */
    public MembershipDirectoryRepository_Factory(Provider<MembershipDirectoryInfoApiService> provider, Provider<MembershipDirectorySettingDao> provider2, Provider<MembershipDirectoryIndividualFormDao> provider3) {
        this.membershipDirectoryInfoApiServiceProvider = provider;
        this.membershipDirectorySettingDaoProvider = provider2;
        this.membershipDirectoryIndividualFormDaoProvider = provider3;
    }

    @Override
    public MembershipDirectoryRepository get() {
        // Providers are resolved in constructor order on each call, and a new repository is
        // returned each time; sharing of the DAOs depends on provider scope.
        return new MembershipDirectoryRepository(this.membershipDirectoryInfoApiServiceProvider.get(), this.membershipDirectorySettingDaoProvider.get(), this.membershipDirectoryIndividualFormDaoProvider.get());
    }

    public static MembershipDirectoryRepository_Factory create(Provider<MembershipDirectoryInfoApiService> provider, Provider<MembershipDirectorySettingDao> provider2, Provider<MembershipDirectoryIndividualFormDao> provider3) {
        return new MembershipDirectoryRepository_Factory(provider, provider2, provider3);
    }

    /**
     * Mirrors get without providers. The arguments are passed straight through, so their order
     * must match the constructor's parameter order.
     */
    public static MembershipDirectoryRepository newInstance(MembershipDirectoryInfoApiService membershipDirectoryInfoApiService, MembershipDirectorySettingDao membershipDirectorySettingDao, MembershipDirectoryIndividualFormDao membershipDirectoryIndividualFormDao) {
        return new MembershipDirectoryRepository(membershipDirectoryInfoApiService, membershipDirectorySettingDao, membershipDirectoryIndividualFormDao);
    }
}
