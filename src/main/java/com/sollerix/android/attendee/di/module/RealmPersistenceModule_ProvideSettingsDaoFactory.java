/*
 * Supplies a SettingsDao on demand: get() pulls a Realm from realmProvider and passes it, with the
 * stored module, to provideSettingsDao, where the module builds the DAO and a null check guards
 * it. Construction only stores the two arguments.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.db.SettingsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class RealmPersistenceModule_ProvideSettingsDaoFactory implements Factory<SettingsDao> {
  private final RealmPersistenceModule module;

  /**
   * Read on each get(), not stored as a Realm, so no Realm exists until a DAO is requested.
   */
  private final Provider<Realm> realmProvider;

  public RealmPersistenceModule_ProvideSettingsDaoFactory(RealmPersistenceModule module,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public SettingsDao get() {
    // Every call goes through the module again, so repeated calls may return different DAO
    // objects.
    return provideSettingsDao(module, realmProvider.get());
  }

  public static RealmPersistenceModule_ProvideSettingsDaoFactory create(
      RealmPersistenceModule module, Provider<Realm> realmProvider) {
    return new RealmPersistenceModule_ProvideSettingsDaoFactory(module, realmProvider);
  }

  /**
   * Static so the module call can be made without a factory instance. The result goes to Preconditions.checkNotNull with
   * the null-result message.
   */
  public static SettingsDao provideSettingsDao(RealmPersistenceModule instance, Realm realm) {
    // A null from the module surfaces as a NullPointerException with that message.
    return Preconditions.checkNotNull(instance.provideSettingsDao(realm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
