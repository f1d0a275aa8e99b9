/*
 * Supplies BusinessRoleDao to Dagger. create wraps a Realm provider, and each get asks that
 * provider for a Realm and builds a fresh DAO around it. newInstance can also be called directly
 * with a Realm.
 */
package com.sollerix.android.attendee.db;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class BusinessRoleDao_Factory implements Factory<BusinessRoleDao> {
  private final Provider<Realm> realmProvider;

  public BusinessRoleDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public BusinessRoleDao get() {
    return newInstance(realmProvider.get());
  }

  public static BusinessRoleDao_Factory create(Provider<Realm> realmProvider) {
    return new BusinessRoleDao_Factory(realmProvider);
  }

  public static BusinessRoleDao newInstance(Realm realm) {
    return new BusinessRoleDao(realm);
  }
}
