/*
 * Creates FilterEventTagViewModel objects from one EventRepository. get takes the repository from
 * the stored provider, and newInstance passes it to the view model constructor.
 */
package com.sollerix.android.attendee.ui.events.filter.tags;

import com.sollerix.android.attendee.repository.EventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterEventTagViewModel_Factory implements Factory<FilterEventTagViewModel> {
  private final Provider<EventRepository> eventRepositoryProvider;

  public FilterEventTagViewModel_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public FilterEventTagViewModel get() {
    // A new view model is built on each call. newInstance can also be called directly with a
    // repository, which bypasses the provider.
    return newInstance(eventRepositoryProvider.get());
  }

  public static FilterEventTagViewModel_Factory create(
      Provider<EventRepository> eventRepositoryProvider) {
    return new FilterEventTagViewModel_Factory(eventRepositoryProvider);
  }

  public static FilterEventTagViewModel newInstance(EventRepository eventRepository) {
    return new FilterEventTagViewModel(eventRepository);
  }
}
