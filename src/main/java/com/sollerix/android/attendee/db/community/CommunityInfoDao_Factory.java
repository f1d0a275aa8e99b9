package com.sollerix.android.attendee.db.community;

import dagger.a.d_2;

import io.realm.Realm;

import javax.a.a_2;

/**
 * A factory for {@link CommunityInfoDao}.
 */
public final class CommunityInfoDao_Factory implements d_2<CommunityInfoDao> {
  /**
   * Consulted per get(); the factory keeps no Realm of its own between calls.
   */
  private final a_2<Realm> realmProvider;

  public CommunityInfoDao_Factory(a_2<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public CommunityInfoDao get() {
    return newInstance(realmProvider.get());
  }

  public static CommunityInfoDao_Factory create(a_2<Realm> realmProvider) {
    return new CommunityInfoDao_Factory(realmProvider);
  }

  /**
   * Static path that constructs the DAO from an explicit Realm instead of the provider.
   */
  public static CommunityInfoDao newInstance(Realm realm) {
    return new CommunityInfoDao(realm);
  }
}
