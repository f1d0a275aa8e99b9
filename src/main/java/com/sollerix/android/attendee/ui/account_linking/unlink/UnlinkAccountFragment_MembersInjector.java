package com.sollerix.android.attendee.ui.account_linking.unlink;

import androidx.lifecycle.ai;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.a_2;

/**
 * Same shape as the add-account injector: only the base fragment's view model factory is set.
 */
public final class UnlinkAccountFragment_MembersInjector implements a_2<UnlinkAccountFragment> {
    private final javax.a.a_2<ai.b_2> viewModelFactoryProvider;

    public UnlinkAccountFragment_MembersInjector(javax.a.a_2<ai.b_2> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static a_2<UnlinkAccountFragment> create(javax.a.a_2<ai.b_2> viewModelFactoryProvider) {
        return new UnlinkAccountFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(UnlinkAccountFragment instance) {
        // The provider is resolved on each injection, not once at construction of this injector.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
