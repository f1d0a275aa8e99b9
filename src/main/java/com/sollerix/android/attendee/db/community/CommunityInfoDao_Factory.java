/*
 * Supplies CommunityInfoDao objects to the injection graph. get takes a Realm from the held
 * provider at call time and passes it to newInstance, which builds the DAO; create wraps a
 * provider in a new factory.
 */
package com.sollerix.android.attendee.db.community;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * A factory for {@link CommunityInfoDao}.
 */
public final class CommunityInfoDao_Factory implements Factory<CommunityInfoDao> {
  private final Provider<Realm> realmProvider;

  public CommunityInfoDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public CommunityInfoDao get() {
    // Each call returns a separate DAO built around the provider's current Realm.
    return newInstance(realmProvider.get());
  }

  public static CommunityInfoDao_Factory create(Provider<Realm> realmProvider) {
    return new CommunityInfoDao_Factory(realmProvider);
  }

  public static CommunityInfoDao newInstance(Realm realm) {
    return new CommunityInfoDao(realm);
  }
}
