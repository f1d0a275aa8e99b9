/*
 * Fills the three fields an AccountLinkingActivity inherits from its base activity: a fragment
 * injector, a ViewModel factory and an SPInstance. The three providers are stored at construction.
 * injectMembers draws one value from each and hands it to the base class's static inject methods,
 * so this class writes no field itself. The create method builds the same injector as the
 * constructor.
 */
package com.sollerix.android.attendee.ui.account_linking;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.activitiesKt.BaseActivityKt_MembersInjector;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class AccountLinkingActivity_MembersInjector implements MembersInjector<AccountLinkingActivity> {
    /**
     * Kept as a provider rather than a value so nothing is resolved until injectMembers runs.
     */
    private final javax.inject.Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

    private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final javax.inject.Provider<SPInstance> spInstanceProvider;

    public AccountLinkingActivity_MembersInjector(javax.inject.Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
                                                  javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                  javax.inject.Provider<SPInstance> spInstanceProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.spInstanceProvider = spInstanceProvider;
    }

    public static MembersInjector<AccountLinkingActivity> create(javax.inject.Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<SPInstance> spInstanceProvider) {
        return new AccountLinkingActivity_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, spInstanceProvider);
    }

    @Override
    public void injectMembers(AccountLinkingActivity instance) {
        // Values are fetched and assigned in this order: fragment injector, ViewModel factory,
        // then SPInstance. A provider that throws leaves the fields after it unset.
        BaseActivityKt_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseActivityKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseActivityKt_MembersInjector.injectSpInstance(instance, spInstanceProvider.get());
    }
}
