/*
 * Dagger factory for BusinessFunctionDao. get pulls a Realm from the held provider on every call
 * and passes it to newInstance, so each call builds a new DAO rather than reusing one.
 */
package com.sollerix.android.attendee.db;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class BusinessFunctionDao_Factory implements Factory<BusinessFunctionDao> {
  private final Provider<Realm> realmProvider;

  public BusinessFunctionDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public BusinessFunctionDao get() {
    return newInstance(realmProvider.get());
  }

  public static BusinessFunctionDao_Factory create(Provider<Realm> realmProvider) {
    return new BusinessFunctionDao_Factory(realmProvider);
  }

  public static BusinessFunctionDao newInstance(Realm realm) {
    return new BusinessFunctionDao(realm);
  }
}
