/*
 * Supplies MyMembershipViewModel instances that need no dependencies. create always returns the
 * one shared INSTANCE, whose get builds a new view model on every call through newInstance.
 */
package com.sollerix.android.attendee.ui.mymembership;

import dagger.internal.Factory;

public final class MyMembershipViewModel_Factory implements Factory<MyMembershipViewModel> {
  private static final MyMembershipViewModel_Factory INSTANCE = new MyMembershipViewModel_Factory();

  @Override
  public MyMembershipViewModel get() {
    return newInstance();
  }

  public static MyMembershipViewModel_Factory create() {
    return INSTANCE;
  }

  public static MyMembershipViewModel newInstance() {
    return new MyMembershipViewModel();
  }
}
