package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.db.OrganizationDao;

import dagger.a.d_2;
import dagger.a.h;

import io.realm.Realm;

import javax.a.a_2;

/**
 * Supplies OrganizationDao through the module's provideCommunityDao. Nothing is cached: every
 * get() fetches a Realm and calls the module again.
 */
public final class RealmPersistenceModule_ProvideCommunityDaoFactory implements d_2<OrganizationDao> {
  private final RealmPersistenceModule module;

  private final a_2<Realm> realmProvider;

  public RealmPersistenceModule_ProvideCommunityDaoFactory(RealmPersistenceModule module,
      a_2<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public OrganizationDao get() {
    // The Realm is taken at call time, not at construction, so each result uses the Realm current
    // for that call.
    return provideCommunityDao(module, realmProvider.get());
  }

  public static RealmPersistenceModule_ProvideCommunityDaoFactory create(
      RealmPersistenceModule module, a_2<Realm> realmProvider) {
    return new RealmPersistenceModule_ProvideCommunityDaoFactory(module, realmProvider);
  }

  /**
   * Static so the module call can be made without a factory instance. The result goes to h.a with
   * the null-result message.
   */
  public static OrganizationDao provideCommunityDao(RealmPersistenceModule instance, Realm realm) {
    return h.a(instance.provideCommunityDao(realm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
