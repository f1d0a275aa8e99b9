package com.sollerix.android.attendee.di.android;

import androidx.fragment.app.Fragment;

import dagger.a_2;
import dagger.android.DispatchingAndroidInjector;

/**
 * Fills the fragmentInjector field after construction, because the fragment is created by the
 * framework rather than by this graph.
 */
public final class DaggerBottomSheetDialogFragment_MembersInjector implements a_2<DaggerBottomSheetDialogFragment> {
  private final javax.a.a_2<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public DaggerBottomSheetDialogFragment_MembersInjector(
      javax.a.a_2<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static a_2<DaggerBottomSheetDialogFragment> create(
      javax.a.a_2<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new DaggerBottomSheetDialogFragment_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(DaggerBottomSheetDialogFragment instance) {
    // The provider is read at injection time, so each injected fragment receives the injector
    // current then.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectFragmentInjector(
      DaggerBottomSheetDialogFragment instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    // Direct field write, so the field must stay non-private and visible to this package.
    instance.fragmentInjector = fragmentInjector;
  }
}
