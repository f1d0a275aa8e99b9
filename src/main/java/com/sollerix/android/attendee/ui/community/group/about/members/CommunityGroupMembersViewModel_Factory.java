/*
 * Builds CommunityGroupMembersViewModel instances for Dagger: get() pulls a
 * CommunityGroupMemberRepository from the provider and passes it to newInstance, which calls the
 * constructor.
 */
package com.sollerix.android.attendee.ui.community.group.about.members;

import com.sollerix.android.attendee.repository.community.CommunityGroupMemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityGroupMembersViewModel_Factory implements Factory<CommunityGroupMembersViewModel> {
    private final Provider<CommunityGroupMemberRepository> repositoryProvider;

    public CommunityGroupMembersViewModel_Factory(Provider<CommunityGroupMemberRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public CommunityGroupMembersViewModel get() {
        // The repository is requested again on every get(), so whether view models share one
        // repository depends on how the provider is bound.
        return newInstance(repositoryProvider.get());
    }

    public static CommunityGroupMembersViewModel_Factory create(Provider<CommunityGroupMemberRepository> repositoryProvider) {
        return new CommunityGroupMembersViewModel_Factory(repositoryProvider);
    }

    /**
     * Lets callers build the view model straight from a repository, with no provider involved.
     */
    public static CommunityGroupMembersViewModel newInstance(CommunityGroupMemberRepository repository) {
        return new CommunityGroupMembersViewModel(repository);
    }
}
