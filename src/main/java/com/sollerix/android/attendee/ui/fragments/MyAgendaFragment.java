/*
 * Loads the agenda for one event, passed in as a Parcelable under the "event" argument, and shows
 * it as one flat list of sessions grouped by event day. Each resume sets the title and calls
 * initData, which requests the rooms from GetMyAgendaAPI. The callback turns each room's maps
 * keyed by day number into AgendaDay objects, stamps each session with its day label and sorts
 * each day's sessions before handing the combined list to MyAgendaAdapter. An empty response, or
 * the adapter's onEmpty callback, swaps the list for a no-content panel.
 */
package com.sollerix.android.attendee.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.AgendaDay;
import com.sollerix.android.attendee.models.AgendaRoom;
import com.sollerix.android.attendee.models.Event;
import com.sollerix.android.attendee.models.Room;
import com.sollerix.android.attendee.models.Session;
import com.sollerix.android.attendee.net.newapi.GetMyAgendaAPI;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.ui.adapter.MyAgendaAdapter;
import com.sollerix.android.attendee.utils.CommonUtil;
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.joda.time.DateTime;

/**
 * Implements MyAgendaAdapter.OnEmptyListener so the adapter can switch this screen to its empty
 * state through onEmpty.
 */
public class MyAgendaFragment extends BaseFragment implements MyAgendaAdapter.OnEmptyListener{

    public static final String EVENT_START_TIME = "event_start_time";

    private MyAgendaAdapter myAgendaAdapter;
    private RecyclerView recycler_view;

    private LinearLayoutManager linearLayoutManager;
    /**
     * Set only from the arguments in onCreate, and initData dereferences it, so the fragment needs
     * the "event" argument before it resumes.
     */
    private Event event;

    /**
     * Panel shown instead of recycler_view when there is no agenda; each place that shows one of
     * the two hides the other.
     */
    private LinearLayout container_no_content;
    private ImageView img_no_content;
    private TextView txt_no_content_line_1;
    private TextView txt_no_content_line_2;

    public static MyAgendaFragment newInstance(Bundle bundle) {
        MyAgendaFragment myAgendaFragment = new MyAgendaFragment();
        myAgendaFragment.setArguments(bundle);
        return myAgendaFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()!=null) {
            event = getArguments().getParcelable("event");
        }
    }

    @Override
    protected void initView(View view) {
        recycler_view = view.findViewById(R.id.recyclerview_my_agenda);
        container_no_content = view.findViewById(com.sollerix.android.attendee.R.id.container_no_content);
        img_no_content = view.findViewById(com.sollerix.android.attendee.R.id.img_no_content);
        txt_no_content_line_1 = view.findViewById(com.sollerix.android.attendee.R.id.txt_no_content_line_1);
        txt_no_content_line_2 = view.findViewById(com.sollerix.android.attendee.R.id.txt_no_content_line_2);
    }

    @Override
    public void onResume() {
        super.onResume();
        mParent.setTitle(getString(R.string.my_agenda));
        // Runs on every resume, so returning to the screen requests the agenda again and builds a
        // new adapter.
        initData();
    }

    @Override
    protected void initData() {
        // Day numbers in the response count from this start time, and it is also passed along with
        // the request.
        final DateTime eventStartTime = event.getStartTime(requireContext());

        GetMyAgendaAPI.newInstance(event.id, eventStartTime, mParent,
                new VolleyCallback<List<Room>>() {
            @Override
            public void onStart() {
                showProgressCircular();
            }

            @Override
            public void onSuccess(List<Room> listRoom) {
                hideProgressCircular();
                // A null or empty room list goes straight to the empty state.
                if (listRoom != null && listRoom.size() > 0) {
                    recycler_view.setVisibility(View.VISIBLE);
                    container_no_content.setVisibility(View.GONE);
                    List<AgendaDay> listAgendaDay = new ArrayList<>();
                    List<Session> listSession = new ArrayList<>();
                    List<Session> listSessionInDay = null;
                    // The TreeSet keeps day numbers unique and ascending, so the days and the
                    // final list follow day order whichever room reported a day first.
                    Set<Integer> uniqueDate = new TreeSet<>();
                    for (Room room : listRoom) {
                        for (Map.Entry<Integer, String> entry : room.startTimeMap.entrySet()) {
                            uniqueDate.add(entry.getKey());
                        }
                    }
                    for (Integer key : uniqueDate) {
                        AgendaDay agendaDay = new AgendaDay();
                        // dayName holds the day number as text; the grouping below matches
                        // sessions to days by comparing against this string.
                        String dayName = "" + key;
                        agendaDay.dayName = dayName;
                        // With a valid start date the label is a real date: day 1 is the start
                        // date itself and day 3 is the start plus two days, formatted by
                        // DateTimeFormatterLocale; otherwise it falls back to a localized
                        // day-number string.
                        if (CommonUtil.isValidEventDate(eventStartTime)) {
                            agendaDay.tabDayName = eventStartTime
                                    .plusDays(key - 1)
                                    .toString(DateTimeFormatterLocale.getDateTimeOutputFormat(spInstance));
                        } else {
                            agendaDay.tabDayName = mParent.getString(R.string.event_agenda_day_name, "" + key);
                        }
                        listAgendaDay.add(agendaDay);
                    }

                    // Attaches each room's sessions to the matching day as an AgendaRoom. Rooms
                    // with a null or empty list for a day are left out, and sessions keyed under a
                    // day that no room lists in startTimeMap find no AgendaDay and are dropped.
                    for (Room room : listRoom) {
                        for (Map.Entry<Integer, List<Session>> entry : room.sessionMap.entrySet()) {
                            for (AgendaDay day : listAgendaDay) {
                                if (("" + entry.getKey()).equals(day.dayName)) {
                                    AgendaRoom agendaRoom = new AgendaRoom();
                                    agendaRoom.id = room.id;
                                    agendaRoom.roomName = room.roomName;
                                    agendaRoom.sessionList = entry.getValue();
                                    if (agendaRoom.sessionList != null && agendaRoom.sessionList.size() > 0) {
                                        // roomList starts null and is created for the first room
                                        // on that day, so a day with no sessions keeps a null
                                        // roomList.
                                        if (day.roomList == null) {
                                            day.roomList = new ArrayList<>();
                                            day.roomList.add(agendaRoom);
                                        } else {
                                            day.roomList.add(agendaRoom);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Map<Integer, List<Session>> sessionMap = new TreeMap<>();
                    for (Room room : listRoom) {
                        for (Map.Entry<Integer, String> entry : room.startTimeMap.entrySet()) {
                            sessionMap.put(entry.getKey(), new ArrayList<Session>());
                        }
                    }

                    for (Map.Entry<Integer, List<Session>> entry : sessionMap.entrySet()) {
                        int key = entry.getKey();
                        for (Room room : listRoom) {
                            List<Session> sessions = entry.getValue();
                            if (room.sessionMap.containsKey(key)) {
                                List<Session> temp =  room.sessionMap.get(key);
                                sessions.addAll(temp);
                                entry.setValue(sessions);
                            }
                        }
                    }
                    // Flattens the days in ascending order into listSession; a day whose roomList
                    // is null or empty adds nothing.
                    for (int i = 0; i < listAgendaDay.size(); i++) {
                        String sessionDate = listAgendaDay.get(i).tabDayName;
                        listSessionInDay = new ArrayList<>();
                        if (listAgendaDay.get(i).roomList != null && listAgendaDay.get(i).roomList.size() > 0) {
                            for (int j = 0; j < listAgendaDay.get(i).roomList.size(); j++) {
                                for (int k = 0; k < listAgendaDay.get(i).roomList.get(j).sessionList.size(); k++) {
                                    // Each session is tagged with its day's tab label so the
                                    // adapter can show the date per row; this changes the Session
                                    // objects from the response.
                                    listAgendaDay.get(i).roomList.get(j).sessionList.get(k).sessionDate = sessionDate;
                                }
                                listSessionInDay.addAll(listAgendaDay.get(i).roomList.get(j).sessionList);
                            }
                            // Sorting runs per day after all rooms are merged, so sessions from
                            // different rooms interleave by Session's own ordering while days
                            // never mix.
                            Collections.sort(listSessionInDay);
                            listSession.addAll(listSessionInDay);
                        }
                    }

                    // The fragment is passed as the OnEmptyListener; a fresh adapter and layout
                    // manager replace any from an earlier load.
                    myAgendaAdapter = new MyAgendaAdapter(mParent, listSession, MyAgendaFragment.this);
                    linearLayoutManager = new LinearLayoutManager(mParent);
                    recycler_view.setLayoutManager(linearLayoutManager);
                    recycler_view.setItemAnimator(new DefaultItemAnimator());
                    recycler_view.setAdapter(myAgendaAdapter);
                } else {
                    showEmptyContent();
                }
            }

            @Override
            public void onFailure(String error, int statusCode) {
                // On failure only the spinner is hidden; whatever the list or empty panel showed
                // before stays on screen.
                hideProgressCircular();
            }
        }).request();
    }

    private void showEmptyContent(){
        container_no_content.setVisibility(View.VISIBLE);
        img_no_content.setImageResource(R.drawable.ic_agenda_circlebg_96dp_eb_col_14);

        // getString needs the fragment attached to its host, so the text is set only when isAdded;
        // the image and visibility changes run either way.
        if(isAdded()){
            txt_no_content_line_1.setText(getString(R.string.no_agenda_title));
            txt_no_content_line_2.setText(getString(R.string.no_agenda_content));
        }

        recycler_view.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_agenda;
    }

    @Override
    public void onEmpty() {
        showEmptyContent();
    }
}
