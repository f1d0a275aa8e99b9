/*
 * Supplies an OrganizationDao on demand, despite the Community in its names: get() takes a Realm
 * from realmProvider and hands it with the stored module to provideCommunityDao. That method
 * returns the module's DAO only after a null check.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.db.OrganizationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class RealmPersistenceModule_ProvideCommunityDaoFactory implements Factory<OrganizationDao> {
  private final RealmPersistenceModule module;

  /**
   * This factory never stores a Realm itself; the Realm is read from this provider on each get().
   */
  private final Provider<Realm> realmProvider;

  public RealmPersistenceModule_ProvideCommunityDaoFactory(RealmPersistenceModule module,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public OrganizationDao get() {
    return provideCommunityDao(module, realmProvider.get());
  }

  /**
   * Only wraps the two arguments; neither the module nor the provider is called here.
   */
  public static RealmPersistenceModule_ProvideCommunityDaoFactory create(
      RealmPersistenceModule module, Provider<Realm> realmProvider) {
    return new RealmPersistenceModule_ProvideCommunityDaoFactory(module, realmProvider);
  }

  /**
   * Static so the module call can be made without a factory instance. The result goes to Preconditions.checkNotNull with
   * the null-result message.
   */
  public static OrganizationDao provideCommunityDao(RealmPersistenceModule instance, Realm realm) {
    // A null DAO from the module is turned into a NullPointerException with that message.
    return Preconditions.checkNotNull(instance.provideCommunityDao(realm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
