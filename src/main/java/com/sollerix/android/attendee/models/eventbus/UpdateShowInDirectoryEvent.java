/*
 * Event object whose message is set once in the constructor and only read through getMsg.
 */
package com.sollerix.android.attendee.models.eventbus;

public class UpdateShowInDirectoryEvent {
    private String mMsg;

    public UpdateShowInDirectoryEvent(String msg) {
        mMsg = msg;
    }

    public String getMsg() {
        return mMsg;
    }
}
