/*
 * Creates CommunityDao objects for injection. get pulls a Realm from the held provider and hands
 * it to newInstance, which calls the constructor; create only wraps a provider.
 */
package com.sollerix.android.attendee.db.community;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * A factory for {@link CommunityDao}.
 */
public final class CommunityDao_Factory implements Factory<CommunityDao> {
  private final Provider<Realm> realmProvider;

  public CommunityDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public CommunityDao get() {
    // Both paths reach the same constructor, so a DAO built here matches one built by hand through
    // newInstance.
    return newInstance(realmProvider.get());
  }

  public static CommunityDao_Factory create(Provider<Realm> realmProvider) {
    return new CommunityDao_Factory(realmProvider);
  }

  public static CommunityDao newInstance(Realm realm) {
    return new CommunityDao(realm);
  }
}
