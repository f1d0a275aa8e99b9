/*
 * Builds BusinessCardViewModel objects, which need no dependencies, so every create call returns
 * one shared, stateless factory instance and each get() constructs a fresh view model.
 */
package com.sollerix.android.attendee.viewmodel;

import dagger.internal.Factory;

public final class BusinessCardViewModel_Factory implements Factory<BusinessCardViewModel> {
  private static final BusinessCardViewModel_Factory INSTANCE = new BusinessCardViewModel_Factory();

  @Override
  public BusinessCardViewModel get() {
    return newInstance();
  }

  public static BusinessCardViewModel_Factory create() {
    return INSTANCE;
  }

  public static BusinessCardViewModel newInstance() {
    return new BusinessCardViewModel();
  }
}
