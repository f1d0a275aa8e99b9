package com.sollerix.android.attendee.ui.account_linking.list;

import androidx.lifecycle.ai;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.a_2;

/**
 * Injects the base fragment field first, then the spInstance field declared on this fragment
 * itself.
 */
public final class AccountLinkingListFragment_MembersInjector implements a_2<AccountLinkingListFragment> {
    private final javax.a.a_2<ai.b_2> viewModelFactoryProvider;

    private final javax.a.a_2<SPInstance> spInstanceProvider;

    public AccountLinkingListFragment_MembersInjector(javax.a.a_2<ai.b_2> viewModelFactoryProvider,
                                                      javax.a.a_2<SPInstance> spInstanceProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.spInstanceProvider = spInstanceProvider;
    }

    public static a_2<AccountLinkingListFragment> create(javax.a.a_2<ai.b_2> viewModelFactoryProvider, javax.a.a_2<SPInstance> spInstanceProvider) {
        return new AccountLinkingListFragment_MembersInjector(viewModelFactoryProvider, spInstanceProvider);
    }

    @Override
    public void injectMembers(AccountLinkingListFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // Writes the field directly, so spInstance must stay non-private on
        // AccountLinkingListFragment for this assignment to compile.
        injectSpInstance(instance, spInstanceProvider.get());
    }

    public static void injectSpInstance(AccountLinkingListFragment instance, SPInstance spInstance) {
        instance.spInstance = spInstance;
    }
}
