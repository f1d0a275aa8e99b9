/*
 * Builds EventDashboardViewModel objects: get fetches an EventRepository from the stored provider
 * and passes it to newInstance, so every get call constructs a new view model around whatever
 * repository the provider returns.
 */
package com.sollerix.android.attendee.ui.events.manage;

import com.sollerix.android.attendee.repository.EventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventDashboardViewModel_Factory implements Factory<EventDashboardViewModel> {
  private final Provider<EventRepository> eventRepositoryProvider;

  public EventDashboardViewModel_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public EventDashboardViewModel get() {
    return newInstance(eventRepositoryProvider.get());
  }

  public static EventDashboardViewModel_Factory create(
      Provider<EventRepository> eventRepositoryProvider) {
    return new EventDashboardViewModel_Factory(eventRepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository already in hand, bypassing the provider.
   */
  public static EventDashboardViewModel newInstance(EventRepository eventRepository) {
    return new EventDashboardViewModel(eventRepository);
  }
}
