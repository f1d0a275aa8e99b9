package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.db.BusinessCardDao;

import dagger.a.d_2;
import dagger.a.h;

import io.realm.Realm;

import javax.a.a_2;

/**
 * Supplies BusinessCardDao. Nothing is cached here: every get() fetches a Realm from realmProvider
 * and calls the module again.
 */
public final class RealmPersistenceModule_ProvideBusinessCardDaoFactory implements d_2<BusinessCardDao> {
  private final RealmPersistenceModule module;

  private final a_2<Realm> realmProvider;

  public RealmPersistenceModule_ProvideBusinessCardDaoFactory(RealmPersistenceModule module,
      a_2<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public BusinessCardDao get() {
    // The Realm is taken at call time, not at construction, so each result uses the Realm current
    // for that call.
    return provideBusinessCardDao(module, realmProvider.get());
  }

  public static RealmPersistenceModule_ProvideBusinessCardDaoFactory create(
      RealmPersistenceModule module, a_2<Realm> realmProvider) {
    return new RealmPersistenceModule_ProvideBusinessCardDaoFactory(module, realmProvider);
  }

  /**
   * Static so the module call can be made without a factory instance. The module's result goes to
   * h.a with the message for a null result.
   */
  public static BusinessCardDao provideBusinessCardDao(RealmPersistenceModule instance,
      Realm realm) {
    return h.a(instance.provideBusinessCardDao(realm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
