/*
 * IndustryDao takes no dependencies, so create returns one shared factory instance. get and
 * newInstance still build a new DAO on each call.
 */
package com.sollerix.android.attendee.db;

import dagger.internal.Factory;

public final class IndustryDao_Factory implements Factory<IndustryDao> {
  private static final IndustryDao_Factory INSTANCE = new IndustryDao_Factory();

  @Override
  public IndustryDao get() {
    return newInstance();
  }

  public static IndustryDao_Factory create() {
    return INSTANCE;
  }

  public static IndustryDao newInstance() {
    return new IndustryDao();
  }
}
