/*
 * Supplies EventAllRegistrationViewModel instances to Dagger. get() takes a fresh EventRepository
 * from the held provider and passes it to newInstance, which calls the constructor. create only
 * wraps a provider in a factory, so every get() call builds a new view model.
 */
package com.sollerix.android.attendee.ui.events.manage.registration;

import com.sollerix.android.attendee.repository.EventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventAllRegistrationViewModel_Factory implements Factory<EventAllRegistrationViewModel> {
  private final Provider<EventRepository> repositoryProvider;

  public EventAllRegistrationViewModel_Factory(Provider<EventRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EventAllRegistrationViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static EventAllRegistrationViewModel_Factory create(Provider<EventRepository> repositoryProvider) {
    return new EventAllRegistrationViewModel_Factory(repositoryProvider);
  }

  public static EventAllRegistrationViewModel newInstance(EventRepository repository) {
    return new EventAllRegistrationViewModel(repository);
  }
}
