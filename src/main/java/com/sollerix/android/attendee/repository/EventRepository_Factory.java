/*
 * Builds EventRepository objects for Dagger from ten dependencies. Five are database access
 * objects, for events, event types, event tags, invoice event transactions and event attendees.
 * Four are service objects: a WebService plus API services for events, event types and event tags.
 * The tenth is an SPInstance. Each dependency sits behind its own provider from construction
 * onward. A get() call resolves all ten in the order the fields are declared and forwards them to
 * newInstance, which passes them to the repository constructor in that same order. Because
 * parameters are positional, the constructor, create() and newInstance must keep one shared
 * ordering.
 */
package com.sollerix.android.attendee.repository;

import com.sollerix.android.attendee.api.WebService;
import com.sollerix.android.attendee.api.service.EventApiService;
import com.sollerix.android.attendee.api.service.EventTagApiService;
import com.sollerix.android.attendee.api.service.EventTypeApiService;
import com.sollerix.android.attendee.db.EventAttendeeDao;
import com.sollerix.android.attendee.db.EventDao;
import com.sollerix.android.attendee.db.EventTagDao;
import com.sollerix.android.attendee.db.EventTypeDao;
import com.sollerix.android.attendee.db.InvoiceEventTransactionDao;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventRepository_Factory implements Factory<EventRepository> {
  /**
   * Fields follow the constructor parameter order, and get() reads them in this same order when
   * building a repository.
   */
  private final Provider<EventDao> eventDaoProvider;

  private final Provider<EventTypeDao> eventTypeDaoProvider;

  private final Provider<EventTagDao> eventTagDaoProvider;

  private final Provider<InvoiceEventTransactionDao> invoiceEventTransactionDaoProvider;

  private final Provider<EventAttendeeDao> eventAttendeeDaoProvider;

  private final Provider<WebService> webServiceProvider;

  private final Provider<EventApiService> eventApiServiceProvider;

  private final Provider<EventTypeApiService> eventTypeApiServiceProvider;

  private final Provider<EventTagApiService> eventTagApiServiceProvider;

  private final Provider<SPInstance> spInstanceProvider;

  /**
   * Assignments only: none of the providers is touched here, so building the factory never
   * triggers creation of any DAO or service.
   */
  public EventRepository_Factory(Provider<EventDao> eventDaoProvider,
      Provider<EventTypeDao> eventTypeDaoProvider, Provider<EventTagDao> eventTagDaoProvider,
      Provider<InvoiceEventTransactionDao> invoiceEventTransactionDaoProvider,
      Provider<EventAttendeeDao> eventAttendeeDaoProvider,
      Provider<WebService> webServiceProvider, Provider<EventApiService> eventApiServiceProvider,
      Provider<EventTypeApiService> eventTypeApiServiceProvider,
      Provider<EventTagApiService> eventTagApiServiceProvider,
      Provider<SPInstance> spInstanceProvider) {
    this.eventDaoProvider = eventDaoProvider;
    this.eventTypeDaoProvider = eventTypeDaoProvider;
    this.eventTagDaoProvider = eventTagDaoProvider;
    this.invoiceEventTransactionDaoProvider = invoiceEventTransactionDaoProvider;
    this.eventAttendeeDaoProvider = eventAttendeeDaoProvider;
    this.webServiceProvider = webServiceProvider;
    this.eventApiServiceProvider = eventApiServiceProvider;
    this.eventTypeApiServiceProvider = eventTypeApiServiceProvider;
    this.eventTagApiServiceProvider = eventTagApiServiceProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  @Override
  public EventRepository get() {
    // Arguments are evaluated left to right, so the DAO providers are asked before the service
    // providers, with spInstanceProvider last. If any provider throws, the ones after it are never
    // asked and no repository is returned.
    return newInstance(eventDaoProvider.get(), eventTypeDaoProvider.get(), eventTagDaoProvider.get(), invoiceEventTransactionDaoProvider.get(), eventAttendeeDaoProvider.get(), webServiceProvider.get(), eventApiServiceProvider.get(), eventTypeApiServiceProvider.get(), eventTagApiServiceProvider.get(), spInstanceProvider.get());
  }

  /**
   * Static twin of the constructor, taking the same ten providers in the same order.
   */
  public static EventRepository_Factory create(Provider<EventDao> eventDaoProvider,
      Provider<EventTypeDao> eventTypeDaoProvider, Provider<EventTagDao> eventTagDaoProvider,
      Provider<InvoiceEventTransactionDao> invoiceEventTransactionDaoProvider,
      Provider<EventAttendeeDao> eventAttendeeDaoProvider,
      Provider<WebService> webServiceProvider, Provider<EventApiService> eventApiServiceProvider,
      Provider<EventTypeApiService> eventTypeApiServiceProvider,
      Provider<EventTagApiService> eventTagApiServiceProvider,
      Provider<SPInstance> spInstanceProvider) {
    return new EventRepository_Factory(eventDaoProvider, eventTypeDaoProvider, eventTagDaoProvider, invoiceEventTransactionDaoProvider, eventAttendeeDaoProvider, webServiceProvider, eventApiServiceProvider, eventTypeApiServiceProvider, eventTagApiServiceProvider, spInstanceProvider);
  }

  /**
   * The WebService argument is named service here but still takes the sixth position, after the
   * five DAOs.
   */
  public static EventRepository newInstance(EventDao eventDao, EventTypeDao eventTypeDao,
      EventTagDao eventTagDao, InvoiceEventTransactionDao invoiceEventTransactionDao,
      EventAttendeeDao eventAttendeeDao, WebService service, EventApiService eventApiService,
      EventTypeApiService eventTypeApiService, EventTagApiService eventTagApiService,
      SPInstance spInstance) {
    return new EventRepository(eventDao, eventTypeDao, eventTagDao, invoiceEventTransactionDao, eventAttendeeDao, service, eventApiService, eventTypeApiService, eventTagApiService, spInstance);
  }
}
