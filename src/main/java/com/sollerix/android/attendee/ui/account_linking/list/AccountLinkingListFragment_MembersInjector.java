/*
 * Injects an AccountLinkingListFragment in two steps. The ViewModel factory goes into the field
 * inherited from the base fragment via that class's injector. An SPInstance goes into the
 * fragment's own spInstance field through injectSpInstance. Each value is taken from its provider
 * only when injectMembers runs.
 */
package com.sollerix.android.attendee.ui.account_linking.list;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;

public final class AccountLinkingListFragment_MembersInjector implements MembersInjector<AccountLinkingListFragment> {
    private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final javax.inject.Provider<SPInstance> spInstanceProvider;

    public AccountLinkingListFragment_MembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                      javax.inject.Provider<SPInstance> spInstanceProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.spInstanceProvider = spInstanceProvider;
    }

    public static MembersInjector<AccountLinkingListFragment> create(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<SPInstance> spInstanceProvider) {
        return new AccountLinkingListFragment_MembersInjector(viewModelFactoryProvider, spInstanceProvider);
    }

    @Override
    public void injectMembers(AccountLinkingListFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // Runs after the inherited factory field is set; spInstance is the one field this injector
        // writes on the fragment directly.
        injectSpInstance(instance, spInstanceProvider.get());
    }

    /**
     * Public and static so the field can be assigned from an SPInstance already in hand, without
     * building the injector.
     */
    public static void injectSpInstance(AccountLinkingListFragment instance, SPInstance spInstance) {
        instance.spInstance = spInstance;
    }
}
