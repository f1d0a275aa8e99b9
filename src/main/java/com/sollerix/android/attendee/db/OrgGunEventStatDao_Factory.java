/*
 * OrgGunEventStatDao has no dependencies. A single static factory serves every create call, and
 * get constructs a new DAO through newInstance each time.
 */
package com.sollerix.android.attendee.db;

import dagger.internal.Factory;

public final class OrgGunEventStatDao_Factory implements Factory<OrgGunEventStatDao> {
  private static final OrgGunEventStatDao_Factory INSTANCE = new OrgGunEventStatDao_Factory();

  @Override
  public OrgGunEventStatDao get() {
    return newInstance();
  }

  public static OrgGunEventStatDao_Factory create() {
    return INSTANCE;
  }

  public static OrgGunEventStatDao newInstance() {
    return new OrgGunEventStatDao();
  }
}
