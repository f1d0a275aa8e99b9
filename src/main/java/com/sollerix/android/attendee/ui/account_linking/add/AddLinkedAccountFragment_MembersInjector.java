/*
 * Supplies an AddLinkedAccountFragment with its ViewModel factory. A factory is fetched from the
 * stored provider at injection time and passed to the base fragment's injector, which sets the
 * inherited field.
 */
package com.sollerix.android.attendee.ui.account_linking.add;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

public final class AddLinkedAccountFragment_MembersInjector implements MembersInjector<AddLinkedAccountFragment> {
    private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public AddLinkedAccountFragment_MembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<AddLinkedAccountFragment> create(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new AddLinkedAccountFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(AddLinkedAccountFragment instance) {
        // This injector sets no field declared on the fragment itself, so the base-class call is
        // the whole injection.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
