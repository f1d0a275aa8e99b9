/*
 * Supplies a BusinessCardDao on demand: get() takes a Realm from realmProvider and passes it, with
 * the stored module, to provideBusinessCardDao, which returns the module's DAO after a null check.
 * Construction only stores both arguments, so no Realm is requested yet.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.db.BusinessCardDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class RealmPersistenceModule_ProvideBusinessCardDaoFactory implements Factory<BusinessCardDao> {
  private final RealmPersistenceModule module;

  private final Provider<Realm> realmProvider;

  public RealmPersistenceModule_ProvideBusinessCardDaoFactory(RealmPersistenceModule module,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public BusinessCardDao get() {
    // The Realm is requested on every get() call, not once at construction; whether calls share
    // one Realm depends on how realmProvider is bound.
    return provideBusinessCardDao(module, realmProvider.get());
  }

  public static RealmPersistenceModule_ProvideBusinessCardDaoFactory create(
      RealmPersistenceModule module, Provider<Realm> realmProvider) {
    return new RealmPersistenceModule_ProvideBusinessCardDaoFactory(module, realmProvider);
  }

  /**
   * Static so the module call can be made without a factory instance. The module's result goes to
   * Preconditions.checkNotNull with the message for a null result.
   */
  public static BusinessCardDao provideBusinessCardDao(RealmPersistenceModule instance,
      Realm realm) {
    // A null DAO from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNull(instance.provideBusinessCardDao(realm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
