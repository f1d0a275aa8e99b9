/*
 * Injects an EbDMSuggestedListActivity with three base-activity members plus a Realm. The
 * constructor or create keeps four providers. injectMembers takes one value from each, passes the
 * first three to the static methods of BaseActivityKt_MembersInjector, and then assigns the Realm
 * through injectRealm.
 */
package com.sollerix.android.attendee.ui.activitiesKt;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class EbDMSuggestedListActivity_MembersInjector implements MembersInjector<EbDMSuggestedListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SPInstance> spInstanceProvider;

  /**
   * Held as a provider, so every injection asks for a Realm again; whether the same one comes back
   * depends on the provider's binding, and the activity receives whichever instance is returned.
   */
  private final Provider<Realm> realmProvider;

  public EbDMSuggestedListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider, Provider<Realm> realmProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spInstanceProvider = spInstanceProvider;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<EbDMSuggestedListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider, Provider<Realm> realmProvider) {
    return new EbDMSuggestedListActivity_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, spInstanceProvider, realmProvider);
  }

  @Override
  public void injectMembers(EbDMSuggestedListActivity instance) {
    BaseActivityKt_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivityKt_MembersInjector.injectSpInstance(instance, spInstanceProvider.get());
    // The activity's own field is set last, after the inherited members, as
    // supertype-before-subtype injection order requires.
    injectRealm(instance, realmProvider.get());
  }

  /**
   * Public and static, so the field can be set without an injector object; a null instance throws
   * NullPointerException on the assignment.
   */
  public static void injectRealm(EbDMSuggestedListActivity instance, Realm realm) {
    instance.realm = realm;
  }
}
