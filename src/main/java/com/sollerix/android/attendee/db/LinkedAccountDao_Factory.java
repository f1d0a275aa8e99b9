/*
 * create returns one shared factory because LinkedAccountDao needs no inputs. Each get still
 * returns a newly built DAO.
 */
package com.sollerix.android.attendee.db;

import dagger.internal.Factory;

public final class LinkedAccountDao_Factory implements Factory<LinkedAccountDao> {
  private static final LinkedAccountDao_Factory INSTANCE = new LinkedAccountDao_Factory();

  @Override
  public LinkedAccountDao get() {
    return newInstance();
  }

  public static LinkedAccountDao_Factory create() {
    return INSTANCE;
  }

  public static LinkedAccountDao newInstance() {
    return new LinkedAccountDao();
  }
}
