/*
 * Builds RolePermissionDao objects for dependency injection. Each get call takes a Realm from the
 * held provider and passes it to the DAO constructor, while newInstance builds one directly from a
 * Realm the caller already has.
 */
package com.sollerix.android.attendee.db;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * A factory for {@link RolePermissionDao}.
 */
public final class RolePermissionDao_Factory implements Factory<RolePermissionDao> {
  private final Provider<Realm> realmProvider;

  public RolePermissionDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public RolePermissionDao get() {
    // The provider is read on every call, not once, so each DAO gets whatever Realm the provider
    // hands out at that moment.
    return newInstance(realmProvider.get());
  }

  public static RolePermissionDao_Factory create(Provider<Realm> realmProvider) {
    return new RolePermissionDao_Factory(realmProvider);
  }

  public static RolePermissionDao newInstance(Realm realm) {
    return new RolePermissionDao(realm);
  }
}
