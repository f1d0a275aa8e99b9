/*
 * Since OrgSubscriptionDao needs no dependencies, create returns the one static factory, while get
 * and newInstance construct a new DAO on every call.
 */
package com.sollerix.android.attendee.db;

import dagger.internal.Factory;

public final class OrgSubscriptionDao_Factory implements Factory<OrgSubscriptionDao> {
  private static final OrgSubscriptionDao_Factory INSTANCE = new OrgSubscriptionDao_Factory();

  @Override
  public OrgSubscriptionDao get() {
    return newInstance();
  }

  public static OrgSubscriptionDao_Factory create() {
    return INSTANCE;
  }

  public static OrgSubscriptionDao newInstance() {
    return new OrgSubscriptionDao();
  }
}
