/*
 * Hands Dagger a new EventTypeDao on each get, built through newInstance from the Realm that the
 * stored provider returns at call time.
 */
package com.sollerix.android.attendee.db;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class EventTypeDao_Factory implements Factory<EventTypeDao> {
  private final Provider<Realm> realmProvider;

  public EventTypeDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public EventTypeDao get() {
    return newInstance(realmProvider.get());
  }

  public static EventTypeDao_Factory create(Provider<Realm> realmProvider) {
    return new EventTypeDao_Factory(realmProvider);
  }

  public static EventTypeDao newInstance(Realm realm) {
    return new EventTypeDao(realm);
  }
}
