/*
 * Produces EventTagDao for Dagger by resolving the stored Realm provider inside get and
 * constructing a new DAO with it. newInstance offers the same construction without a provider.
 */
package com.sollerix.android.attendee.db;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class EventTagDao_Factory implements Factory<EventTagDao> {
  private final Provider<Realm> realmProvider;

  public EventTagDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public EventTagDao get() {
    return newInstance(realmProvider.get());
  }

  public static EventTagDao_Factory create(Provider<Realm> realmProvider) {
    return new EventTagDao_Factory(realmProvider);
  }

  public static EventTagDao newInstance(Realm realm) {
    return new EventTagDao(realm);
  }
}
