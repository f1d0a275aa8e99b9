/*
 * Fetches an event's agenda as a list of rooms and turns the JSON into Room and Session models
 * with computed times. request() issues a GET and hands the parsed list to the callback. parseJson
 * makes three passes. First it builds each room's column start times and per-column session lists.
 * Then it fills in missing column start times from the event start or a fixed 08:00. Last, it
 * names unnamed rooms and chains each session's start and end time within its column. The event id
 * is used in the first pass and the event start time in the second.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.Constants;
import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.AgendaSpeaker;
import com.sollerix.android.attendee.models.Document;
import com.sollerix.android.attendee.models.Room;
import com.sollerix.android.attendee.models.Session;
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.utils.CommonUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.joda.time.DateTime;
import org.joda.time.LocalTime;
import org.json.JSONArray;
import org.json.JSONObject;

public class AgendaAPI extends RetrofitBaseAPI {

    private static final String RELATIVE_URL
            = "/v1/event/%s/agenda/rooms/list";
    /**
     * Fallback start time for columns whose room JSON has no startTime entry.
     */
    private DateTime eventStartTime;
    /**
     * Copied into every parsed Session.
     */
    private long mEventId;

    public static AgendaAPI newInstance(long eventId, DateTime eventStartTime,
                                        Context context, VolleyCallback<List<Room>> callBack) {
        // Formats the id into the same path pattern as RELATIVE_URL; a long formats as plain
        // decimal, e.g. 42 gives /v1/event/42/agenda/rooms/list.
        String url = String.format("/v1/event/%s/agenda/rooms/list", eventId);
        return new AgendaAPI(eventId, url, eventStartTime, context, callBack);
    }

    private AgendaAPI(long eventId, String relativeURL, DateTime eventStartTime,
                      Context context, VolleyCallback<List<Room>> callBack) {
        super(context, callBack, relativeURL);
        mEventId = eventId;
        this.eventStartTime = eventStartTime;
    }

    @Override
    public void request() {
        // The callback receives the list only after all three passes in parseJson have run.
        RetrofitHttp.getAsync(fullUrl, callback, new HttpResponseListener<Object>() {

            @Override
            public void onResponse(JSONObject jsonObject) {
                List<Room> roomList = parseJson(jsonObject);
                callback.onSuccess(roomList);
            }
        });
    }

    private List<Room> parseJson(JSONObject returnData) {
        // The response must carry a value array, since its length is read below without a null
        // check.
        JSONArray roomsVO = returnData.optJSONArray("value");

        List<Room> rooms = new ArrayList();

        for (int i = 0; i < roomsVO.length(); i++) {
            JSONObject roomVO = roomsVO.optJSONObject(i);

            Room room = new Room();
            rooms.add(room);

            room.id = roomVO.optString("id");

            JSONObject roomTimeVO = roomVO.optJSONObject("startTime");
            // A TreeMap keyed by column number keeps columns in numeric order whatever the JSON
            // key order.
            room.startTimeMap = new TreeMap<>();
            if (roomTimeVO != null) {
                Iterator columnIt = roomTimeVO.keys();
                while (columnIt.hasNext()) {
                    String key = columnIt.next().toString();
                    String startTime = roomTimeVO.optString(key);
                    // Keys are column numbers as strings, e.g. {"0":"09:00","1":"13:30"} gives
                    // 0→09:00 and 1→13:30. A non-numeric key throws NumberFormatException.
                    room.startTimeMap.put(Integer.parseInt(key), startTime);
                }
            }

            room.sessionMap = new TreeMap<>();
            JSONObject roomSessionsVO = roomVO.optJSONObject("items");
            if (roomSessionsVO != null) {
                Iterator columnIt = roomSessionsVO.keys();
                while (columnIt.hasNext()) {

                    String key = columnIt.next().toString();

                    JSONArray oneColumn = roomSessionsVO.optJSONArray(key);
                    List<Session> oneColumnSessionList = new ArrayList<Session>();

                    // Sessions keep their array order, which the time pass later relies on to
                    // chain each one after the previous.
                    for (int j = 0; j < oneColumn.length(); j++) {

                        Session session = new Session();
                        JSONObject sessionVO = oneColumn.optJSONObject(j);

                        session.eventId = mEventId;
                        session.id = sessionVO.optString("id");
                        JSONObject titleVO = sessionVO.optJSONObject("title");
                        if (titleVO != null) {
                            session.title = CommonUtil.getStringByLanguageCode(context,titleVO);
                        }

                        JSONObject descVO = sessionVO.optJSONObject("description");
                        if (descVO != null) {
                            session.desc = CommonUtil.getStringByLanguageCode(context,descVO);
                        }
                        // optInt yields 0 when duration is missing, which makes that session end
                        // at its own start time.
                        session.duration = sessionVO.optInt("duration");
                        session.offset = sessionVO.optInt("offset");
                        session.favorite = sessionVO.optBoolean("favorite");

                        String typeStr = sessionVO.optString("type");
                        // Any type string other than Gap or Break, including a missing type,
                        // becomes Session.
                        switch (typeStr) {
                            case "Session": {
                                session.type = Constants.SessionType.Session;
                                break;
                            }
                            case "Gap": {
                                session.type = Constants.SessionType.Gap;
                                break;
                            }
                            case "Break": {
                                session.type = Constants.SessionType.Break;
                                break;
                            }
                            default: {
                                session.type = Constants.SessionType.Session;
                                break;
                            }
                        }
                        // Added before speakers and documents are filled. The list holds the same
                        // object, so the later assignments still show up.
                        oneColumnSessionList.add(session);

                        List<AgendaSpeaker> speakerList = new ArrayList<>();
                        JSONArray speakers = sessionVO.optJSONArray("speakers");
                        if (speakers != null && speakers.length() > 0) {
                            for (int p = 0; p < speakers.length(); p++) {
                                JSONObject speaker = speakers.optJSONObject(p);
                                AgendaSpeaker agendaSpeaker = new AgendaSpeaker();

                                JSONObject givenNameVO = speaker.optJSONObject("givenName");
                                agendaSpeaker.firstName = CommonUtil.getStringByLanguageCode(context,givenNameVO);

                                JSONObject familyNameVO = speaker.optJSONObject("familyName");
                                agendaSpeaker.lastName = CommonUtil.getStringByLanguageCode(context,familyNameVO);

                                JSONObject imageVO = speaker.optJSONObject("image");
                                if (imageVO != null) {
                                    agendaSpeaker.iconUrl = imageVO.optString("uri");
                                }

                                JSONObject positionTitleVO = speaker.optJSONObject("positionTitle");
                                if (positionTitleVO != null) {
                                    agendaSpeaker.position = CommonUtil.getStringByLanguageCode(context,positionTitleVO);
                                }

                                JSONObject summaryVO = speaker.optJSONObject("summary");
                                if (summaryVO != null) {
                                    agendaSpeaker.summary = CommonUtil.getStringByLanguageCode(context,summaryVO);
                                }

                                JSONObject companyNameVO = speaker.optJSONObject("companyName");
                                if (companyNameVO != null) {
                                    agendaSpeaker.orgName = CommonUtil.getStringByLanguageCode(context,
                                            companyNameVO);
                                }
                                speakerList.add(agendaSpeaker);
                            }
                        }
                        // Always assigned, as an empty list when the session has no speakers.
                        session.speakerList = speakerList;

                        ArrayList<Document> docList = new ArrayList<>();
                        JSONArray documentsVO = sessionVO.optJSONArray("documents");
                        if (documentsVO != null && documentsVO.length() > 0) {
                            for (int q = 0; q < documentsVO.length(); q++) {
                                JSONObject documentVO = documentsVO.optJSONObject(q);

                                Document doc = new Document();
                                if (documentVO != null) {
                                    // Each document's id, name, uri and size come from its nested
                                    // documentBucket object.
                                    doc.id = documentVO.optJSONObject("documentBucket").optString("id");
                                    doc.name = documentVO.optJSONObject("documentBucket").optString("filename");
                                    doc.url = documentVO.optJSONObject("documentBucket").optString("uri");
                                    doc.size = documentVO.optJSONObject("documentBucket").optLong("size");
                                    boolean visibility = documentVO.optBoolean("visibility");
                                    // Only documents with visibility true are kept; hidden ones
                                    // are parsed and dropped.
                                    if (visibility) {
                                        docList.add(doc);
                                    }
                                }
                            }
                            // Assigned only when the documents array is non-empty, so sessions
                            // without documents keep whatever default Session gives documentList.
                            session.documentList = docList;
                        }

                    }
                    room.sessionMap.put(Integer.parseInt(key), oneColumnSessionList);
                }

            }


            /**
             * roomName
             */
            JSONObject roomNameVO = roomVO.optJSONObject("name");
            if (roomNameVO != null) {
                room.roomName = CommonUtil.getStringByLanguageCode(context,roomNameVO);
            } else {
                // An empty string rather than null so the naming pass can call isEmpty on every
                // room.
                room.roomName = "";
            }
        }


        /**
         * default, if don't have 'startTime', set eventStartTime
         */
        for (Room room : rooms) {
            Iterator<Map.Entry<Integer, List<Session>>> entries = room.sessionMap.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry<Integer, List<Session>> entry = entries.next();
                int col = entry.getKey();
                // Every column that has sessions but no start time gets one, so the time pass
                // finds a start for each first session. A valid event start gives only its time of
                // day, in LocalTime's HH:mm:ss.SSS form, e.g. 14:00:00.000; otherwise the column
                // starts at 08:00.
                if (!room.startTimeMap.containsKey(col)) {
                    if (CommonUtil.isValidEventDate(eventStartTime)) {
                        String startTime = new LocalTime(eventStartTime).toString();
                        room.startTimeMap.put(entry.getKey(), startTime);
                    } else {
                        room.startTimeMap.put(entry.getKey(), "08:00");
                    }
                }
            }

        }


        /**
         * calculate the startTime for each Session
         */
        for (int j = 0; j < rooms.size(); j++) {
            Room room = rooms.get(j);
            // Unnamed rooms are labelled by position. With three unnamed rooms, the first gets the
            // main schedule label and the others get the track label followed by 1 and 2.
            if (room.roomName.isEmpty() && j == 0) {
                room.roomName = context.getString(R.string.event_agenda_main_schedule);
            } else if (room.roomName.isEmpty() && j > 0) {
                room.roomName = context.getString(R.string.event_agenda_track_room) + j;
            }

            Iterator<Map.Entry<Integer, List<Session>>> entries = room.sessionMap.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry<Integer, List<Session>> entry = entries.next();
                List<Session> sessions = entry.getValue();
                for (int n = 0; n < sessions.size(); n++) {
                    Session session = sessions.get(n);
                    // Every session takes the room name, including a generated fallback name.
                    session.roomName = room.roomName;

                    if (n == 0) {
                        if (room.startTimeMap.containsKey(entry.getKey())) {
                            // The first session in a column starts at the column's start time,
                            // parsed from its string form, and ends duration minutes later.
                            session.startTime = new LocalTime(room.startTimeMap.get(entry.getKey()));
                            session.endTime = session.startTime.plusMinutes(session.duration);
                        }
                    } else {
                        // Later sessions start where the previous one ended, e.g. a 09:00 column
                        // with durations 30 and 45 gives 09:00–09:30 and 09:30–10:15. Gaps and
                        // breaks take up time the same way, and offset plays no part here.
                        session.startTime = sessions.get(n - 1).endTime;
                        session.endTime = session.startTime.plusMinutes(session.duration);
                    }
                }
            }
        }

        return rooms;
    }


    @Override
    protected RequestUtil getRequestParams() {
        // request() does not use this; it sends a GET on fullUrl directly.
        return null;
    }
}
