/*
 * Lists event stages; each constant stores a status string identical to its own name.
 */
package com.sollerix.android.attendee.enums;

public enum EventStage {
    Draft("Draft"),
    Upcoming("Upcoming"),
    Ongoing("Ongoing"),
    Past("Past");

    public String status;

    EventStage(String status) {
        this.status = status;
    }
}
