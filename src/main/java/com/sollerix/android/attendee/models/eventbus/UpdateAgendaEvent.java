/*
 * Event object for an agenda update, carrying a message and optionally the id of the session
 * concerned.
 */
package com.sollerix.android.attendee.models.eventbus;

public class UpdateAgendaEvent {

    public String mMsg;
    public String sessionId;

    /**
     * With this constructor sessionId stays null, so receivers must allow for it being absent.
     */
    public UpdateAgendaEvent(String msg) {
        mMsg = msg;
    }

    public UpdateAgendaEvent(String msg, String sessionId) {
        mMsg = msg;
        this.sessionId = sessionId;
    }

}
