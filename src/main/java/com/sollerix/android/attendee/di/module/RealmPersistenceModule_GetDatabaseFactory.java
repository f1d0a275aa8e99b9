package com.sollerix.android.attendee.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

/**
 * Supplies the Realm from RealmPersistenceModule. Nothing is cached here, so every get() calls the
 * module again.
 */
public final class RealmPersistenceModule_GetDatabaseFactory implements Factory<Realm> {
  private final RealmPersistenceModule module;

  public RealmPersistenceModule_GetDatabaseFactory(RealmPersistenceModule module) {
    this.module = module;
  }

  @Override
  public Realm get() {
    return getDatabase(module);
  }

  public static RealmPersistenceModule_GetDatabaseFactory create(RealmPersistenceModule module) {
    return new RealmPersistenceModule_GetDatabaseFactory(module);
  }

  /**
   * Static so the module call can be made without a factory instance. The result goes to Preconditions.checkNotNull with
   * the message for a null result.
   */
  public static Realm getDatabase(RealmPersistenceModule instance) {
    return Preconditions.checkNotNull(instance.getDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
