/*
 * Produces CommunityGroupDao objects on demand. Each get call asks the stored Realm provider for a
 * Realm and builds the DAO around it through newInstance, which callers holding a Realm can also
 * use directly.
 */
package com.sollerix.android.attendee.db.community;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * A factory for {@link CommunityGroupDao}.
 */
public final class CommunityGroupDao_Factory implements Factory<CommunityGroupDao> {
  private final Provider<Realm> realmProvider;

  public CommunityGroupDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public CommunityGroupDao get() {
    // Asking the provider only here, not in the constructor, delays getting a Realm until a DAO is
    // actually needed.
    return newInstance(realmProvider.get());
  }

  public static CommunityGroupDao_Factory create(Provider<Realm> realmProvider) {
    return new CommunityGroupDao_Factory(realmProvider);
  }

  public static CommunityGroupDao newInstance(Realm realm) {
    return new CommunityGroupDao(realm);
  }
}
