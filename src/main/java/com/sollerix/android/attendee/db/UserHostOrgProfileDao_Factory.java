/*
 * Supplies UserHostOrgProfileDao objects, which take no constructor arguments. One shared factory
 * object serves every caller, and each get or newInstance call builds a new DAO.
 */
package com.sollerix.android.attendee.db;

import dagger.internal.Factory;

/**
 * A factory for {@link UserHostOrgProfileDao}.
 */
public final class UserHostOrgProfileDao_Factory implements Factory<UserHostOrgProfileDao> {
  /**
   * Holding no state, the factory can be created eagerly once and returned from every create call.
   */
  private static final UserHostOrgProfileDao_Factory INSTANCE = new UserHostOrgProfileDao_Factory();

  @Override
  public UserHostOrgProfileDao get() {
    return newInstance();
  }

  public static UserHostOrgProfileDao_Factory create() {
    return INSTANCE;
  }

  public static UserHostOrgProfileDao newInstance() {
    return new UserHostOrgProfileDao();
  }
}
