/*
 * Creates EventAttendeeDao instances on demand for Dagger. Nothing is cached: get fetches a Realm
 * from realmProvider and hands it to newInstance, which also serves callers that already hold a
 * Realm.
 */
package com.sollerix.android.attendee.db;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class EventAttendeeDao_Factory implements Factory<EventAttendeeDao> {
  private final Provider<Realm> realmProvider;

  public EventAttendeeDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public EventAttendeeDao get() {
    return newInstance(realmProvider.get());
  }

  public static EventAttendeeDao_Factory create(Provider<Realm> realmProvider) {
    return new EventAttendeeDao_Factory(realmProvider);
  }

  public static EventAttendeeDao newInstance(Realm realm) {
    return new EventAttendeeDao(realm);
  }
}
