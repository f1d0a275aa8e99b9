/*
 * Turns a call to EventRepository.filterEvents into an RxJava Function that can be passed to an
 * operator such as map. The repository and sixteen filter values are stored when the object is
 * built. Each apply call then passes them, in the same order, to that static method together with
 * the incoming PaginatedApiResponse, and returns the method's result unchanged.
 */
package com.sollerix.android.attendee.repository;

import com.sollerix.android.attendee.api.PaginatedApiResponse;
import com.sollerix.android.attendee.ui.events.filter.models.DateFilter;

import io.reactivex.functions.Function;

import java.util.List;

public final class EventRepositoryFilterFunction implements Function {
    public final EventRepository f$0;
    public final List f$1;
    public final Long f$2;
    public final List f$3;
    public final Boolean f$4;
    public final Boolean f$5;
    public final List f$6;
    public final List f$7;
    public final boolean f$8;
    public final String f$9;
    public final DateFilter f$10;
    public final Boolean f$11;
    public final Boolean f$12;
    public final Boolean f$13;
    public final Boolean f$14;
    public final String f$15;
    public final Boolean f$16;

    /**
     * Each argument goes into the field with the matching position, so f$1 through f$16 line up
     * with filterEvents' filter parameters. Several of them share a type (List or Boolean), so
     * swapping two of them here or in apply would still compile but send a filter to the wrong
     * parameter.
     */
    public EventRepositoryFilterFunction(EventRepository eventRepository, List list, Long l, List list2, Boolean bool, Boolean bool2, List list3, List list4, boolean z, String str, DateFilter dateFilter, Boolean bool3, Boolean bool4, Boolean bool5, Boolean bool6, String str2, Boolean bool7) {
        this.f$0 = eventRepository;
        this.f$1 = list;
        this.f$2 = l;
        this.f$3 = list2;
        this.f$4 = bool;
        this.f$5 = bool2;
        this.f$6 = list3;
        this.f$7 = list4;
        this.f$8 = z;
        this.f$9 = str;
        this.f$10 = dateFilter;
        this.f$11 = bool3;
        this.f$12 = bool4;
        this.f$13 = bool5;
        this.f$14 = bool6;
        this.f$15 = str2;
        this.f$16 = bool7;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast throws ClassCastException if anything other than a PaginatedApiResponse reaches
        // apply. The same stored field references are used on every call, so one instance applies
        // identical filters to every response it receives.
        return EventRepository.filterEvents(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, this.f$16, (PaginatedApiResponse) obj);
    }
}
