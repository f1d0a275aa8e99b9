package com.sollerix.android.attendee.ui.events.manage.registration;

import com.sollerix.android.attendee.repository.EventRepository;

import dagger.a.d_2;

import javax.a.a_2;

public final class EventAllRegistrationViewModel_Factory implements d_2<EventAllRegistrationViewModel> {
  private final a_2<EventRepository> repositoryProvider;

  public EventAllRegistrationViewModel_Factory(a_2<EventRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EventAllRegistrationViewModel get() {
    // Resolves the repository on every call, so each view model gets whatever instance the
    // provider hands out at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static EventAllRegistrationViewModel_Factory create(a_2<EventRepository> repositoryProvider) {
    return new EventAllRegistrationViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers build the view model directly from a repository without going through a provider.
   */
  public static EventAllRegistrationViewModel newInstance(EventRepository repository) {
    return new EventAllRegistrationViewModel(repository);
  }
}
