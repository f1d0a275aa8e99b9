/*
 * Shares one static factory for OrgMembershipDao, which takes no arguments. Each get builds and
 * returns a separate DAO.
 */
package com.sollerix.android.attendee.db;

import dagger.internal.Factory;

public final class OrgMembershipDao_Factory implements Factory<OrgMembershipDao> {
  private static final OrgMembershipDao_Factory INSTANCE = new OrgMembershipDao_Factory();

  @Override
  public OrgMembershipDao get() {
    return newInstance();
  }

  public static OrgMembershipDao_Factory create() {
    return INSTANCE;
  }

  public static OrgMembershipDao newInstance() {
    return new OrgMembershipDao();
  }
}
