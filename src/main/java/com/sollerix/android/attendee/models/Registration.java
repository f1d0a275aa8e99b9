package com.sollerix.android.attendee.models;

import java.util.List;

/**
 * A registration to an event: who bought it and the tickets sold with it.
 */
public class Registration {
    public long id;
    public String status;
    public long createdOn;
    public Event event;
    public Purchaser purchaser;
    public List<TicketSale> ticketSaleList;
}
