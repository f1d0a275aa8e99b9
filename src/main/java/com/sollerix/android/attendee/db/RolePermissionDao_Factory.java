package com.sollerix.android.attendee.db;

import dagger.a.d_2;

import io.realm.Realm;

import javax.a.a_2;

/**
 * A factory for {@link RolePermissionDao}.
 */
public final class RolePermissionDao_Factory implements d_2<RolePermissionDao> {
  /**
   * Read on every get() call, so each DAO built gets whatever Realm the provider hands out at that
   * moment.
   */
  private final a_2<Realm> realmProvider;

  public RolePermissionDao_Factory(a_2<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public RolePermissionDao get() {
    return newInstance(realmProvider.get());
  }

  public static RolePermissionDao_Factory create(a_2<Realm> realmProvider) {
    return new RolePermissionDao_Factory(realmProvider);
  }

  /**
   * Static so callers can build a DAO with a Realm they already hold, bypassing the provider.
   */
  public static RolePermissionDao newInstance(Realm realm) {
    return new RolePermissionDao(realm);
  }
}
