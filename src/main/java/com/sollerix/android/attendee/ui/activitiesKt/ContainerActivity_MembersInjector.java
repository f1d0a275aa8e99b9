/*
 * Injects a ContainerActivity with a single value, the fragment injector from its provider. Unlike
 * the activity injectors that delegate to BaseActivityKt_MembersInjector, this one writes the
 * field through its own static setter. It supplies no ViewModel factory or SPInstance.
 */
package com.sollerix.android.attendee.ui.activitiesKt;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class ContainerActivity_MembersInjector implements MembersInjector<ContainerActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public ContainerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<ContainerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
    return new ContainerActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ContainerActivity instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  /**
   * Stores the value as given, with no null check; calling it twice replaces the earlier injector.
   */
  public static void injectFragmentInjector(ContainerActivity instance,
      DispatchingAndroidInjector<Object> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
