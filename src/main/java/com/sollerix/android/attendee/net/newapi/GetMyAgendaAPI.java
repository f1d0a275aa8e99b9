/*
 * Fetches an event's user agenda and turns it into Room objects for a VolleyCallback. newInstance
 * fills the event id into the URL template. request hands the URL to RetrofitHttp.getAsync, and
 * its listener runs parseJson before passing the rooms to callback.onSuccess. parseJson builds
 * each room with numbered slot maps of start times and session lists. It then gives a default
 * start time to any slot that has sessions but no time. Finally it gives every session its room
 * name and its start and end times, taken from its slot's start plus its minute offset and
 * duration.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.Constants;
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

public class GetMyAgendaAPI extends RetrofitBaseAPI {

    /**
     * %s is replaced by the event id in newInstance, so event 42 gives /v1/event/42/userAgenda.
     */
    private static final String RELATIVE_URL = "/v1/event/%s/userAgenda";
    /**
     * Copied onto every parsed Session as its eventId.
     */
    private long mEventId;
    /**
     * Supplies the time of day for slots that have sessions but no start time in the response, but
     * only when CommonUtil.isValidEventDate accepts it.
     */
    private DateTime eventStartTime;

    /**
     * Builds the relative URL from the event id and passes it, with the start time, to the
     * constructor.
     */
    public static GetMyAgendaAPI newInstance(long eventId, DateTime startTime, Context context, VolleyCallback<List<Room>> callback) {
        String relativeUrl = String.format(RELATIVE_URL, eventId);
        GetMyAgendaAPI api = new GetMyAgendaAPI(eventId, startTime, context, callback, relativeUrl);
        return api;
    }

    public GetMyAgendaAPI(long eventId, DateTime startTime, Context context, VolleyCallback<List<Room>> callback, String relativeUrl) {
        super(context, callback, relativeUrl);
        this.mEventId = eventId;
        this.eventStartTime = startTime;
    }

    /**
     * No request parameters are supplied; the URL alone carries the event id.
     */
    @Override
    protected RequestUtil getRequestParams() {
        return null;
    }

    @Override
    public void request() {
        // The listener parses the whole response before calling onSuccess, so the callback
        // receives rooms whose sessions already have start and end times.
        RetrofitHttp.getAsync(this.fullUrl, callback, new HttpResponseListener() {
            @Override
            public void onResponse(JSONObject object) {
                List<Room> roomList = parseJson(object);
                callback.onSuccess(roomList);
            }
        });
    }

    /**
     * Walks the "value" array once to build rooms, then makes two passes over the built rooms. The
     * first pass fills missing slot start times and the second stamps times and room names on
     * sessions, so the second depends on the first.
     */
    private List<Room> parseJson(JSONObject json){
        JSONArray value = json.optJSONArray("value");
        List<Room> roomList = new ArrayList<>();
        // Rooms keep the order of the "value" array; each room is added to the list before its
        // fields are filled.
        for (int i = 0; i < value.length(); i++) {
            JSONObject roomJson = value.optJSONObject(i);
            Room room = new Room();
            roomList.add(room);
            room.id = roomJson.optString("id");
            JSONObject startTimeMap = roomJson.optJSONObject("startTime");
            // TreeMap keeps slots sorted by their numeric key, so slot 2 comes before slot 10,
            // which string order would not give.
            room.startTimeMap = new TreeMap<>();
            if (startTimeMap != null) {
                Iterator<?> keys = startTimeMap.keys();
                while( keys.hasNext() ) {
                    String key = keys.next().toString();
                    String startTime = startTimeMap.optString(key);
                    // Keys must be integer text, because Integer.parseInt throws
                    // NumberFormatException on anything else. Keys such as "1" and "01" both map
                    // to 1, so the later entry replaces the earlier one.
                    room.startTimeMap.put(Integer.parseInt(key), startTime);
                }
            }
            // Created even when "items" is absent, so the later passes can iterate it directly; an
            // absent map leaves the room with no sessions.
            room.sessionMap = new TreeMap<>();
            JSONObject sessionMap = roomJson.optJSONObject("items");
            if (sessionMap != null) {
                Iterator<?> keys = sessionMap.keys();
                while( keys.hasNext() ) {
                    String key = keys.next().toString();
                    JSONArray sessions = sessionMap.optJSONArray(key);
                    List<Session> sessionList = new ArrayList<>();
                    // Each element of a slot's array becomes one Session in that slot's list, in
                    // array order.
                    for (int j = 0; j < sessions.length(); j++) {
                        Session session = new Session();
                        JSONObject sessionJson = sessions.optJSONObject(j);
                        session.eventId = mEventId;
                        session.id = sessionJson.optString("id");
                        JSONObject titleJson = sessionJson.optJSONObject("title");
                        // Title and description stay unset when their objects are absent.
                        if (titleJson != null) {
                            session.title = CommonUtil.getStringByLanguageCode(context, titleJson);
                        }
                        JSONObject descJson = sessionJson.optJSONObject("description");
                        if (descJson != null) {
                            session.desc = CommonUtil.getStringByLanguageCode(context, descJson);
                        }
                        // duration and offset are minutes added to the slot start in the final
                        // pass. optInt gives 0 when they are missing, so such a session starts at
                        // the slot start and ends at the same moment.
                        session.duration = sessionJson.optInt("duration");
                        session.offset = sessionJson.optInt("offset");
                        session.favorite = sessionJson.optBoolean("favorite");
                        String type = sessionJson.optString("type");
                        // An unknown or missing type falls back to Session, because optString
                        // returns an empty string that matches no case.
                        switch (type) {
                            case "Session":
                                session.type = Constants.SessionType.Session;
                                break;
                            case "Gap":
                                session.type = Constants.SessionType.Gap;
                                break;
                            case "Break":
                                session.type = Constants.SessionType.Break;
                                break;
                            default:
                                session.type = Constants.SessionType.Session;
                        }
                        // The session is added before its speakers and documents are attached; the
                        // list holds the same object, so those later assignments still show up in
                        // it.
                        sessionList.add(session);
                        List<AgendaSpeaker> speakerList = new ArrayList<>();
                        JSONArray speakersArray = sessionJson.optJSONArray("speakers");
                        // A missing or empty "speakers" array leaves the session with an empty,
                        // non-null speaker list.
                        if (speakersArray != null && speakersArray.length() > 0) {
                            for (int t = 0; t < speakersArray.length(); t++) {
                                JSONObject speakerJson = speakersArray.optJSONObject(t);
                                AgendaSpeaker speaker = new AgendaSpeaker();
                                JSONObject firstNameJson = speakerJson.optJSONObject("givenName");
                                speaker.firstName = CommonUtil.getStringByLanguageCode(context, firstNameJson);
                                JSONObject lastNameJson = speakerJson.optJSONObject("familyName");
                                speaker.lastName = CommonUtil.getStringByLanguageCode(context, lastNameJson);
                                JSONObject imageJson = speakerJson.optJSONObject("image");
                                // Image, position, summary and company name are optional and stay
                                // unset when their objects are absent.
                                if (imageJson != null){
                                    speaker.iconUrl = imageJson.optString("uri");
                                }
                                JSONObject positionJson = speakerJson.optJSONObject("positionTitle");
                                if (positionJson != null){
                                    speaker.position = CommonUtil.getStringByLanguageCode(context, positionJson);
                                }
                                JSONObject summaryJson = speakerJson.optJSONObject("summary");
                                if (summaryJson != null){
                                    speaker.summary = CommonUtil.getStringByLanguageCode(context, summaryJson);
                                }
                                JSONObject orgNameJson = speakerJson.optJSONObject("companyName");
                                if (orgNameJson != null){
                                    speaker.orgName= CommonUtil.getStringByLanguageCode(context, orgNameJson);
                                }
                                speakerList.add(speaker);
                            }
                        }
                        session.speakerList = speakerList;
                        //attachments
                        ArrayList<Document> documentList = new ArrayList<>();
                        JSONArray documentsArray = sessionJson.optJSONArray("documents");
                        // documentList is assigned only when the array has entries; otherwise the
                        // session keeps whatever Session sets by default.
                        if (documentsArray != null && documentsArray.length() > 0) {
                            for (int t = 0; t < documentsArray.length(); t++) {
                                JSONObject documentJson = documentsArray.optJSONObject(t);
                                Document document = new Document();
                                // Entries without a documentBucket are skipped. A document with a
                                // bucket is kept only when its "visibility" flag is true, and
                                // optBoolean gives false when the flag is missing.
                                if (documentJson != null && documentJson.optJSONObject("documentBucket") != null) {
                                    document.id = documentJson.optJSONObject("documentBucket").optString("id");
                                    document.name = documentJson.optJSONObject("documentBucket").optString("filename");
                                    document.url = documentJson.optJSONObject("documentBucket").optString("uri");
                                    document.size = documentJson.optJSONObject("documentBucket").optLong("size");
                                    if (documentJson.optBoolean("visibility")){
                                        documentList.add(document);
                                    }
                                }

                            }
                            session.documentList = documentList;
                        }
                    }
                    // Each slot key maps to its session list, under the same integer-key rules as
                    // the startTime map.
                    room.sessionMap.put(Integer.parseInt(key), sessionList);
                }
            }
            // A room without a name gets an empty string, which the final pass copies to each of
            // its sessions.
            JSONObject nameJson = roomJson.optJSONObject("name");
            if (nameJson != null) {
                room.roomName = CommonUtil.getStringByLanguageCode(context, nameJson);
            } else {
                room.roomName = "";
            }
        }
        //是否存在为空的startTime的，有的话，添加默认时间
        for (Room r: roomList){
            // Runs after all rooms are parsed and before times are computed, so every slot that
            // has sessions ends up with a start time.
            for (Map.Entry<Integer, List<Session>> entry : r.sessionMap.entrySet()){
                int key = entry.getKey();
                if (!r.startTimeMap.containsKey(key)){
                    if (CommonUtil.isValidEventDate(eventStartTime)) {
                        // Uses only the time of day of the event start. LocalTime.toString gives
                        // an ISO form such as 09:30:00.000, which the LocalTime constructor in the
                        // next pass parses back.
                        LocalTime mLocalTime = new LocalTime(eventStartTime);
                        String time = mLocalTime.toString();
                        r.startTimeMap.put(entry.getKey(), time);
                    } else {
                        r.startTimeMap.put(entry.getKey(), "08:00");
                    }
                }

            }
        }

        // Because the previous pass filled every missing slot, the containsKey check below holds
        // for every slot key in sessionMap.
        for (int i = 0; i < roomList.size(); i++) {
            Room room = roomList.get(i);
            for (Map.Entry<Integer, List<Session>> entry : room.sessionMap.entrySet()){
                List<Session> sessionList = entry.getValue();
                for (int k = 0; k < sessionList.size(); k++) {
                    Session session = sessionList.get(k);
                    session.roomName = room.roomName;
                    if (room.startTimeMap.containsKey(entry.getKey())) {
                        // For example, a slot start of "09:00" with offset 30 and duration 45
                        // gives start 09:30 and end 10:15. LocalTime arithmetic wraps past
                        // midnight, so 23:30 plus 60 minutes gives 00:30.
                        session.startTime = new LocalTime(room.startTimeMap.get(entry.getKey()));
                        session.startTime = session.startTime.plusMinutes(session.offset);
                        session.endTime = session.startTime.plusMinutes(session.duration);
                    }
                }
            }
        }
        return roomList;
    }
}
