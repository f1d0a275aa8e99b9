/*
 * Dependency-free factory for InvoiceEventTransactionDao. create hands back a single static
 * instance, while each get constructs a separate DAO through newInstance.
 */
package com.sollerix.android.attendee.db;

import dagger.internal.Factory;

public final class InvoiceEventTransactionDao_Factory implements Factory<InvoiceEventTransactionDao> {
  private static final InvoiceEventTransactionDao_Factory INSTANCE = new InvoiceEventTransactionDao_Factory();

  @Override
  public InvoiceEventTransactionDao get() {
    return newInstance();
  }

  public static InvoiceEventTransactionDao_Factory create() {
    return INSTANCE;
  }

  public static InvoiceEventTransactionDao newInstance() {
    return new InvoiceEventTransactionDao();
  }
}
