/*
 * Builds FilterEventTypeViewModel objects for the dependency graph: get asks the stored provider
 * for an EventRepository and passes it to newInstance, which calls the constructor.
 */
package com.sollerix.android.attendee.ui.events.filter.types;

import com.sollerix.android.attendee.repository.EventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterEventTypeViewModel_Factory implements Factory<FilterEventTypeViewModel> {
  private final Provider<EventRepository> eventRepositoryProvider;

  public FilterEventTypeViewModel_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public FilterEventTypeViewModel get() {
    return newInstance(eventRepositoryProvider.get());
  }

  public static FilterEventTypeViewModel_Factory create(
      Provider<EventRepository> eventRepositoryProvider) {
    return new FilterEventTypeViewModel_Factory(eventRepositoryProvider);
  }

  /**
   * Lets a caller build the view model from a repository it already holds, without going through a
   * provider.
   */
  public static FilterEventTypeViewModel newInstance(EventRepository eventRepository) {
    return new FilterEventTypeViewModel(eventRepository);
  }
}
