/*
 * Dagger members injector for BottomSheetDialog. It keeps a provider for the fragment injector and
 * one for the view model factory. On each call to injectMembers it fetches a fresh value from each
 * provider. It then hands the fragment injector to DaggerBottomSheetDialogFragment's injector and
 * the view model factory to BaseBottomSheetDialogFragment's injector, in that order.
 */
package com.sollerix.android.attendee.ui.fragmentsKt.dialog;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.di.android.DaggerBottomSheetDialogFragment_MembersInjector;
import com.sollerix.android.attendee.ui.base.BaseBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BottomSheetDialog_MembersInjector implements MembersInjector<BottomSheetDialog> {
    private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public BottomSheetDialog_MembersInjector(Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Static entry point used by the component; it only wraps the two providers in a new injector.
     */
    public static MembersInjector<BottomSheetDialog> create(Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new BottomSheetDialog_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
    }

    public void injectMembers(BottomSheetDialog bottomSheetDialog) {
        // Each call asks the providers again, so whether dialogs share these objects depends on
        // how the providers are scoped.
        DaggerBottomSheetDialogFragment_MembersInjector.injectFragmentInjector(bottomSheetDialog, this.fragmentInjectorProvider.get());
        BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(bottomSheetDialog, this.viewModelFactoryProvider.get());
    }
}
