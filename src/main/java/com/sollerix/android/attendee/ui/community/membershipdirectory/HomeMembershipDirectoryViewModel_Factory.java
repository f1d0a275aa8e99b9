/*
 * Assembles HomeMembershipDirectoryViewModel from three repositories, each coming from its own
 * Dagger Provider. get() resolves all three and passes them to newInstance, which calls the view
 * model's constructor. The order is the same throughout: organization, then membership, then
 * corporate member repository, matching the constructor's parameters.
 */
package com.sollerix.android.attendee.ui.community.membershipdirectory;

import com.sollerix.android.attendee.repository.CorporateMemberRepository;
import com.sollerix.android.attendee.repository.MembershipRepository;
import com.sollerix.android.attendee.repository.OrganizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeMembershipDirectoryViewModel_Factory implements Factory<HomeMembershipDirectoryViewModel> {
    private final Provider<OrganizationRepository> organizationRepositoryProvider;

    private final Provider<MembershipRepository> membershipRepositoryProvider;

    private final Provider<CorporateMemberRepository> corporateMemberRepositoryProvider;

    public HomeMembershipDirectoryViewModel_Factory(Provider<OrganizationRepository> organizationRepositoryProvider,
            Provider<MembershipRepository> membershipRepositoryProvider,
            Provider<CorporateMemberRepository> corporateMemberRepositoryProvider) {
        this.organizationRepositoryProvider = organizationRepositoryProvider;
        this.membershipRepositoryProvider = membershipRepositoryProvider;
        this.corporateMemberRepositoryProvider = corporateMemberRepositoryProvider;
    }

    @Override
    public HomeMembershipDirectoryViewModel get() {
        // All three providers are asked on every call, in argument order. If one provider's get()
        // throws, construction stops before the view model exists.
        return newInstance(organizationRepositoryProvider.get(), membershipRepositoryProvider.get(), corporateMemberRepositoryProvider.get());
    }

    public static HomeMembershipDirectoryViewModel_Factory create(
            Provider<OrganizationRepository> organizationRepositoryProvider,
            Provider<MembershipRepository> membershipRepositoryProvider,
            Provider<CorporateMemberRepository> corporateMemberRepositoryProvider) {
        return new HomeMembershipDirectoryViewModel_Factory(organizationRepositoryProvider, membershipRepositoryProvider, corporateMemberRepositoryProvider);
    }

    /**
     * Usable without providers when the three repositories are already at hand. The parameter
     * types all differ, so arguments cannot be swapped and still type-check.
     */
    public static HomeMembershipDirectoryViewModel newInstance(OrganizationRepository organizationRepository,
            MembershipRepository membershipRepository,
            CorporateMemberRepository corporateMemberRepository) {
        return new HomeMembershipDirectoryViewModel(organizationRepository, membershipRepository, corporateMemberRepository);
    }
}
