/*
 * Gives a HomeMembershipDirectoryFragment its view-model factory. Each time injectMembers runs, it
 * takes the value from a Dagger Provider and hands it to BaseFragment_MembersInjector, which
 * performs the assignment. This injector sets nothing of its own beyond that base step.
 */
package com.sollerix.android.attendee.ui.community.membershipdirectory;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMembershipDirectoryFragment_MembersInjector implements MembersInjector<HomeMembershipDirectoryFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public HomeMembershipDirectoryFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Only stores the provider; nothing is resolved until injectMembers runs.
     */
    public static MembersInjector<HomeMembershipDirectoryFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new HomeMembershipDirectoryFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(HomeMembershipDirectoryFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
