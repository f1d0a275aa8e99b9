/*
 * Injects an ArchNavActivity with three values taken from Dagger Providers: a
 * DispatchingAndroidInjector, a view-model factory and an SPInstance. Every assignment is
 * delegated to BaseActivityKt_MembersInjector, so this class just pairs each provider with the
 * matching base-activity setter.
 */
package com.sollerix.android.attendee.ui.container;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.activitiesKt.BaseActivityKt_MembersInjector;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ArchNavActivity_MembersInjector implements MembersInjector<ArchNavActivity> {
    /**
     * DispatchingAndroidInjector is the dagger.android type that routes an injection request to
     * the injector bound for the object's class.
     */
    private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<SPInstance> spInstanceProvider;

    public ArchNavActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SPInstance> spInstanceProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.spInstanceProvider = spInstanceProvider;
    }

    public static MembersInjector<ArchNavActivity> create(Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SPInstance> spInstanceProvider) {
        return new ArchNavActivity_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, spInstanceProvider);
    }

    @Override
    public void injectMembers(ArchNavActivity instance) {
        // Values are fetched and set one at a time in this order, with the fragment injector
        // first; each provider is read once per injectMembers call.
        BaseActivityKt_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseActivityKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseActivityKt_MembersInjector.injectSpInstance(instance, spInstanceProvider.get());
    }
}
