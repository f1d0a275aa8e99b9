/*
 * Supplies SortEventAttendeeViewModel, which needs no dependencies. create returns one shared
 * static factory, while get and newInstance each build a new view model on every call.
 */
package com.sollerix.android.attendee.ui.events.manage.registration;

import dagger.internal.Factory;

public final class SortEventAttendeeViewModel_Factory implements Factory<SortEventAttendeeViewModel> {
  private static final SortEventAttendeeViewModel_Factory INSTANCE = new SortEventAttendeeViewModel_Factory();

  @Override
  public SortEventAttendeeViewModel get() {
    return new SortEventAttendeeViewModel();
  }

  public static SortEventAttendeeViewModel_Factory create() {
    return INSTANCE;
  }

  public static SortEventAttendeeViewModel newInstance() {
    return new SortEventAttendeeViewModel();
  }
}
