/*
 * LanguageDao has no constructor arguments, so create reuses one static factory, and every get
 * returns a new DAO.
 */
package com.sollerix.android.attendee.db;

import dagger.internal.Factory;

public final class LanguageDao_Factory implements Factory<LanguageDao> {
  private static final LanguageDao_Factory INSTANCE = new LanguageDao_Factory();

  @Override
  public LanguageDao get() {
    return newInstance();
  }

  public static LanguageDao_Factory create() {
    return INSTANCE;
  }

  public static LanguageDao newInstance() {
    return new LanguageDao();
  }
}
