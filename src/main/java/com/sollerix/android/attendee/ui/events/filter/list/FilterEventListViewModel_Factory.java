/*
 * Builds FilterEventListViewModel objects on demand. create and the constructor only store the
 * three providers, so nothing is resolved until get runs. get then asks each provider for a value
 * and hands the values to newInstance, which calls the view model constructor in the order
 * repository, SPInstance, Application.
 */
package com.sollerix.android.attendee.ui.events.filter.list;

import android.app.Application;

import com.sollerix.android.attendee.repository.EventRepository;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterEventListViewModel_Factory implements Factory<FilterEventListViewModel> {
  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<SPInstance> spInstanceProvider;

  private final Provider<Application> contextProvider;

  public FilterEventListViewModel_Factory(Provider<EventRepository> eventRepositoryProvider,
      Provider<SPInstance> spInstanceProvider, Provider<Application> contextProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.spInstanceProvider = spInstanceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FilterEventListViewModel get() {
    // Each call to get builds a new view model. Whether the three arguments are shared between
    // calls depends on how the providers are bound.
    return newInstance(eventRepositoryProvider.get(), spInstanceProvider.get(), contextProvider.get());
  }

  public static FilterEventListViewModel_Factory create(
      Provider<EventRepository> eventRepositoryProvider, Provider<SPInstance> spInstanceProvider,
      Provider<Application> contextProvider) {
    return new FilterEventListViewModel_Factory(eventRepositoryProvider, spInstanceProvider, contextProvider);
  }

  public static FilterEventListViewModel newInstance(EventRepository eventRepository,
      SPInstance spInstance, Application context) {
    return new FilterEventListViewModel(eventRepository, spInstance, context);
  }
}
