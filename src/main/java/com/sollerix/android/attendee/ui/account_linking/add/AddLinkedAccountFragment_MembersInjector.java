package com.sollerix.android.attendee.ui.account_linking.add;

import androidx.lifecycle.ai;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.a_2;

/**
 * Only the view model factory from the base fragment is injected; the fragment declares no
 * injected fields of its own.
 */
public final class AddLinkedAccountFragment_MembersInjector implements a_2<AddLinkedAccountFragment> {
    private final javax.a.a_2<ai.b_2> viewModelFactoryProvider;

    public AddLinkedAccountFragment_MembersInjector(javax.a.a_2<ai.b_2> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static a_2<AddLinkedAccountFragment> create(javax.a.a_2<ai.b_2> viewModelFactoryProvider) {
        return new AddLinkedAccountFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(AddLinkedAccountFragment instance) {
        // A fresh get is taken on every injection rather than cached in this injector.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
