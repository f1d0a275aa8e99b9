/*
 * Gives an UnlinkAccountFragment its ViewModel factory. The stored provider is asked for a value
 * on each injectMembers call, and the base fragment's injector writes it into the inherited field.
 */
package com.sollerix.android.attendee.ui.account_linking.unlink;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

public final class UnlinkAccountFragment_MembersInjector implements MembersInjector<UnlinkAccountFragment> {
    private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public UnlinkAccountFragment_MembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<UnlinkAccountFragment> create(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new UnlinkAccountFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(UnlinkAccountFragment instance) {
        // No field declared on this fragment itself is set here; the only injected value lives on
        // the base fragment.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
