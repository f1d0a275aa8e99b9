/*
 * Prepares a HomeEventFragment by filling its view-model factory through
 * BaseFragment_MembersInjector and its SPInstance through the local static helper. Each value is
 * read from its Dagger Provider during injectMembers.
 */
package com.sollerix.android.attendee.ui.events;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeEventFragment_MembersInjector implements MembersInjector<HomeEventFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<SPInstance> spInstanceProvider;

    public HomeEventFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SPInstance> spInstanceProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.spInstanceProvider = spInstanceProvider;
    }

    public static MembersInjector<HomeEventFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SPInstance> spInstanceProvider) {
        return new HomeEventFragment_MembersInjector(viewModelFactoryProvider, spInstanceProvider);
    }

    @Override
    public void injectMembers(HomeEventFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // Runs after the base step, so the fragment's own field is set last.
        injectSpInstance(instance, spInstanceProvider.get());
    }

    /**
     * Writes the field directly, which requires HomeEventFragment.spInstance to be reachable from
     * this package. The method is public and static, so it can be used without an injector
     * instance.
     */
    public static void injectSpInstance(HomeEventFragment instance, SPInstance spInstance) {
        instance.spInstance = spInstance;
    }
}
