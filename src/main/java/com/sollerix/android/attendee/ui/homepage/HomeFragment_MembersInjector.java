/*
 * Dagger members injector for HomeFragment. It sets the view model factory through BaseFragment's
 * injector and then assigns SPInstance through its own static method, fetching both from their
 * providers on each injection.
 */
package com.sollerix.android.attendee.ui.homepage;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
    private final Provider<SPInstance> spInstanceProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public HomeFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SPInstance> spInstanceProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.spInstanceProvider = spInstanceProvider;
    }

    public static MembersInjector<HomeFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SPInstance> spInstanceProvider) {
        return new HomeFragment_MembersInjector(viewModelFactoryProvider, spInstanceProvider);
    }

    /**
     * Factory first, then SPInstance. A provider that throws leaves the remaining field unset.
     */
    public void injectMembers(HomeFragment homeFragment) {
        BaseFragment_MembersInjector.injectViewModelFactory(homeFragment, this.viewModelFactoryProvider.get());
        injectSpInstance(homeFragment, this.spInstanceProvider.get());
    }

    /**
     * A direct field write, so HomeFragment.spInstance must stay visible to this package.
     */
    public static void injectSpInstance(HomeFragment homeFragment, SPInstance sPInstance) {
        homeFragment.spInstance = sPInstance;
    }
}
