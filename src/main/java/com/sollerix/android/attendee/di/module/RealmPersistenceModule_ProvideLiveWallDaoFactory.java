/*
 * Supplies a LiveWallDao on demand: get() pulls a Realm from realmProvider and passes it, with the
 * stored module, to provideLiveWallDao, which returns the module's DAO after a null check.
 * Construction and create() only keep the two references.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.db.LiveWallDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class RealmPersistenceModule_ProvideLiveWallDaoFactory implements Factory<LiveWallDao> {
  private final RealmPersistenceModule module;

  private final Provider<Realm> realmProvider;

  public RealmPersistenceModule_ProvideLiveWallDaoFactory(RealmPersistenceModule module,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public LiveWallDao get() {
    // The provider is asked for a Realm on every call, so the DAO is built against whatever Realm
    // the provider returns at that moment.
    return provideLiveWallDao(module, realmProvider.get());
  }

  public static RealmPersistenceModule_ProvideLiveWallDaoFactory create(
      RealmPersistenceModule module, Provider<Realm> realmProvider) {
    return new RealmPersistenceModule_ProvideLiveWallDaoFactory(module, realmProvider);
  }

  /**
   * Static so the module call can be made without a factory instance. The result goes to Preconditions.checkNotNull with
   * the null-result message.
   */
  public static LiveWallDao provideLiveWallDao(RealmPersistenceModule instance, Realm realm) {
    // If the module returns null, the call ends in a NullPointerException.
    return Preconditions.checkNotNull(instance.provideLiveWallDao(realm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
