/*
 * Builds CommunityMemberDao objects for injection. The factory keeps a Realm provider, and on each
 * get it reads a Realm from it and passes it to newInstance, which runs the DAO constructor.
 */
package com.sollerix.android.attendee.db.community;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * A factory for {@link CommunityMemberDao}.
 */
public final class CommunityMemberDao_Factory implements Factory<CommunityMemberDao> {
  private final Provider<Realm> realmProvider;

  public CommunityMemberDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public CommunityMemberDao get() {
    // Because the provider is called on each get, the Realm reaches the DAO at use time rather
    // than when the factory is made.
    return newInstance(realmProvider.get());
  }

  public static CommunityMemberDao_Factory create(Provider<Realm> realmProvider) {
    return new CommunityMemberDao_Factory(realmProvider);
  }

  public static CommunityMemberDao newInstance(Realm realm) {
    return new CommunityMemberDao(realm);
  }
}
