/*
 * Injects an EditAdministrativeFragment with the view-model factory. The factory is read from the
 * constructor's provider on each call and written to the BaseFragmentKt field the fragment
 * inherits.
 */
package com.sollerix.android.attendee.ui.fragmentsKt;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAdministrativeFragment_MembersInjector implements MembersInjector<EditAdministrativeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EditAdministrativeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditAdministrativeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EditAdministrativeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditAdministrativeFragment instance) {
    // Because the base helper does the assignment, renaming or moving the inherited field requires
    // changing only BaseFragmentKt_MembersInjector.
    BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
