/*
 * Builds CorporateMemberDao for Dagger. The Realm provider is stored at construction and queried
 * lazily, once per get, so whatever Realm it returns at that moment goes to a new DAO.
 */
package com.sollerix.android.attendee.db;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class CorporateMemberDao_Factory implements Factory<CorporateMemberDao> {
  private final Provider<Realm> realmProvider;

  public CorporateMemberDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public CorporateMemberDao get() {
    return newInstance(realmProvider.get());
  }

  public static CorporateMemberDao_Factory create(Provider<Realm> realmProvider) {
    return new CorporateMemberDao_Factory(realmProvider);
  }

  public static CorporateMemberDao newInstance(Realm realm) {
    return new CorporateMemberDao(realm);
  }
}
