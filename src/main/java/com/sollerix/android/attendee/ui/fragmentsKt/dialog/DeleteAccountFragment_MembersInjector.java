/*
 * Dagger members injector for DeleteAccountFragment. It supplies only the view model factory,
 * which it passes to BaseDialogFragment's injector.
 */
package com.sollerix.android.attendee.ui.fragmentsKt.dialog;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.fragmentsKt.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAccountFragment_MembersInjector implements MembersInjector<DeleteAccountFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public DeleteAccountFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<DeleteAccountFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new DeleteAccountFragment_MembersInjector(viewModelFactoryProvider);
    }

    /**
     * A new value is asked of the provider each time a fragment is injected; no other field of the
     * fragment is set here.
     */
    public void injectMembers(DeleteAccountFragment deleteAccountFragment) {
        BaseDialogFragment_MembersInjector.injectViewModelFactory(deleteAccountFragment, this.viewModelFactoryProvider.get());
    }
}
