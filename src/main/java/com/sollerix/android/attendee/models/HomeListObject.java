/*
 * Pairs a row type, fixed at construction, with optional event and feed data for one home-list
 * entry.
 */
package com.sollerix.android.attendee.models;

import com.sollerix.android.attendee.bean.NewFeedBaseBean;

public class HomeListObject {
    public Event myEvent;
    public boolean emptyContent;
    public int objectType;
    public NewFeedBaseBean feedBean;

    public HomeListObject(int objectType) {
        this.objectType = objectType;
    }
}
