/*
 * Holds an agenda's rooms and a map of start times keyed by string.
 */
package com.sollerix.android.attendee.models;

import java.util.List;
import java.util.Map;

public class Agenda {
    public List<Room> roomList;
    public Map<String, String> mainStartTimeMap;

}
