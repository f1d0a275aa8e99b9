/*
 * Sets up a CommunityGroupMembersFragment by supplying its view-model factory, drawn from a Dagger
 * Provider at the moment of injection. The field write itself is done by
 * BaseFragment_MembersInjector, so this class only connects the provider to that shared base step.
 */
package com.sollerix.android.attendee.ui.community.group.about.members;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityGroupMembersFragment_MembersInjector implements MembersInjector<CommunityGroupMembersFragment> {
    /**
     * Resolved on each injectMembers call, not when the injector is constructed.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public CommunityGroupMembersFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<CommunityGroupMembersFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new CommunityGroupMembersFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(CommunityGroupMembersFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
