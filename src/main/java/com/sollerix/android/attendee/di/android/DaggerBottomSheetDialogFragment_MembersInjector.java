/*
 * Fills in the fragmentInjector field of a DaggerBottomSheetDialogFragment after the fragment
 * already exists. injectMembers fetches a DispatchingAndroidInjector from the held provider and
 * passes it to the static setter, which writes the field directly.
 */
package com.sollerix.android.attendee.di.android;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class DaggerBottomSheetDialogFragment_MembersInjector implements MembersInjector<DaggerBottomSheetDialogFragment> {
  private final javax.inject.Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public DaggerBottomSheetDialogFragment_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<DaggerBottomSheetDialogFragment> create(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
    return new DaggerBottomSheetDialogFragment_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(DaggerBottomSheetDialogFragment instance) {
    // The provider is read at injection time, so each fragment gets whatever injector the provider
    // supplies at that point.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectFragmentInjector(
      DaggerBottomSheetDialogFragment instance,
      DispatchingAndroidInjector<Object> fragmentInjector) {
    // A direct assignment from another class means the field cannot be private in the fragment
    // class.
    instance.fragmentInjector = fragmentInjector;
  }
}
