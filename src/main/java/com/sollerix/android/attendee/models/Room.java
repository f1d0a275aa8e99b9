/*
 * Plain, non-Parcelable room holder with a name, an id and two Integer-keyed maps, one of start
 * time strings and one of session lists.
 */
package com.sollerix.android.attendee.models;

import java.util.List;
import java.util.Map;

public class Room {
    public String roomName;
    public String id;
    public Map<Integer, String> startTimeMap;
    public Map<Integer, List<Session>> sessionMap;
}
