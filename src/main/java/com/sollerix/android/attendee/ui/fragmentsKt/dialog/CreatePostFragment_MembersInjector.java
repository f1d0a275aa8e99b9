/*
 * Dagger members injector for CreatePostFragment. It holds three providers and, in injectMembers,
 * fills the view model factory through BaseDialogFragment's injector before setting the file
 * picker manager and the SPInstance. The two static inject methods write straight to the
 * fragment's fields, so those fields must stay visible to this package.
 */
package com.sollerix.android.attendee.ui.fragmentsKt.dialog;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.fragmentsKt.BaseDialogFragment_MembersInjector;
import com.sollerix.android.attendee.utils.FilePickerManager;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePostFragment_MembersInjector implements MembersInjector<CreatePostFragment> {
    private final Provider<FilePickerManager> filePickerManagerProvider;
    private final Provider<SPInstance> spInstanceProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Parameter order is view model factory, file picker manager, then SPInstance, unlike the
     * field declaration order; create and any caller must keep to this order.
     */
    public CreatePostFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<FilePickerManager> filePickerManagerProvider, Provider<SPInstance> spInstanceProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.filePickerManagerProvider = filePickerManagerProvider;
        this.spInstanceProvider = spInstanceProvider;
    }

    public static MembersInjector<CreatePostFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<FilePickerManager> filePickerManagerProvider, Provider<SPInstance> spInstanceProvider) {
        return new CreatePostFragment_MembersInjector(viewModelFactoryProvider, filePickerManagerProvider, spInstanceProvider);
    }

    /**
     * A provider that throws stops injection part way, leaving later fields unset.
     */
    public void injectMembers(CreatePostFragment createPostFragment) {
        BaseDialogFragment_MembersInjector.injectViewModelFactory(createPostFragment, this.viewModelFactoryProvider.get());
        injectFilePickerManager(createPostFragment, this.filePickerManagerProvider.get());
        injectSpInstance(createPostFragment, this.spInstanceProvider.get());
    }

    /**
     * Static so the component can inject a single field without building an injector; it does a
     * plain field assignment with no checks.
     */
    public static void injectFilePickerManager(CreatePostFragment createPostFragment, FilePickerManager filePickerManager) {
        createPostFragment.filePickerManager = filePickerManager;
    }

    public static void injectSpInstance(CreatePostFragment createPostFragment, SPInstance sPInstance) {
        createPostFragment.spInstance = sPInstance;
    }
}
