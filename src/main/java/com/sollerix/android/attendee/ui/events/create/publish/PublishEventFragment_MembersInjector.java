/*
 * Injects a PublishEventFragment with a view model factory, set on the base class through
 * BaseFragment_MembersInjector, and then an SPInstance that is stored in a field of the fragment
 * itself. Both providers are read once on each injectMembers call.
 */
package com.sollerix.android.attendee.ui.events.create.publish;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;

public final class PublishEventFragment_MembersInjector implements MembersInjector<PublishEventFragment>  {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final javax.inject.Provider<SPInstance> spInstanceProvider;

  public PublishEventFragment_MembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<SPInstance> spInstanceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  public static MembersInjector<PublishEventFragment> create(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<SPInstance> spInstanceProvider) {
    return new PublishEventFragment_MembersInjector(viewModelFactoryProvider, spInstanceProvider);
  }

  @Override
  public void injectMembers(PublishEventFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Runs after the base-class factory is set, and it takes whatever object the SPInstance
    // provider returns at the time of this call.
    injectSpInstance(instance, spInstanceProvider.get());
  }

  public static void injectSpInstance(PublishEventFragment instance, SPInstance spInstance) {
    // A plain assignment with no null check, so if the provider returns null, the fragment's field
    // simply holds null.
    instance.spInstance = spInstance;
  }
}
