/*
 * Shows an event's agenda as one swipeable tab per day. onCreate reads the event, title and
 * starting page from the arguments and registers on the default EventBus. BaseFragment then calls
 * initView to find the tab layout and pager, and initData to start the AgendaAPI request. On
 * success the room list is regrouped by day into AgendaDay objects, which feed an
 * AgendaPagerAdapter linked to the tabs, and then the requested page is selected if it exists.
 */
package com.sollerix.android.attendee.ui.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.AgendaDay;
import com.sollerix.android.attendee.models.AgendaRoom;
import com.sollerix.android.attendee.models.Event;
import com.sollerix.android.attendee.models.Room;
import com.sollerix.android.attendee.models.Session;
import com.sollerix.android.attendee.models.eventbus.UpdateAgendaEvent;
import com.sollerix.android.attendee.net.newapi.AgendaAPI;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.ui.adapter.AgendaPagerAdapter;
import com.sollerix.android.attendee.utils.CommonUtil;
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;

public class AgendaContainerFragment extends BaseFragment {

    public final static String TAG = "AgendaContainerFragment";

    public final static String EVENT_START_TIME = "event_start_time";
    /**
     * Argument key for the zero-based pager index to show first; it is read in onCreate.
     */
    public final static String VIEWPAGER_CERTAIN_PAGE = "viewpager_certain_page";


    private Event event;
    private String name;

    /**
     * Page to select once the pager is filled; it stays 0 when the argument is absent, because
     * Bundle.getInt defaults to 0.
     */
    private int viewpagerCertainPage = 0;

    private List<AgendaDay> agendaDayList;
    private Map<Integer, List<Session>> agendaMap;

    private ViewPager viewpager;
    private TabLayout tab_layout;


    public AgendaContainerFragment(){

    }

    public static AgendaContainerFragment newInstance(Bundle bundle) {
        AgendaContainerFragment fragment = new AgendaContainerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must hold "event", since fetchAgenda and reconstructAgendaData read its id
        // and start time directly.
        event = getArguments().getParcelable("event");
        name = getArguments().getString("name");
        viewpagerCertainPage = getArguments().getInt(VIEWPAGER_CERTAIN_PAGE);
        // Paired with unregister in onDestroy, so the subscription spans the whole fragment
        // lifetime, not only the time its view exists.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_agenda_container;
    }

    @Override
    protected void initView(View root) {
        tab_layout = (TabLayout) root.findViewById(R.id.tab_layout);
        viewpager = (ViewPager) root.findViewById(com.sollerix.android.attendee.R.id.viewpager);

    }

    @Override
    protected void initData() {
        fetchAgenda();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The passed name becomes the activity title when it is non-empty, otherwise the generic
        // agenda string is used; this runs on every resume, so the title is set again each time
        // the fragment returns to the front.
        if (name != null && !name.isEmpty()){
            mParent.setTitle(name);
        } else {
            mParent.setTitle(getString(R.string.event_agenda));
        }

    }

    private void fetchAgenda(){
        AgendaAPI.newInstance(event.id, event.getStartTime(requireContext()),
                mParent, new VolleyCallback<List<Room>>() {
            @Override
            public void onStart() {
                showProgressCircular();
            }

            @Override
            public void onSuccess(List<Room> result) {
                // The response can arrive after the fragment is detached; reconstructAgendaData
                // calls requireContext, getString and getChildFragmentManager, which throw on a
                // detached fragment.
                if (isAdded()) {
                    reconstructAgendaData(result);
                    hideProgressCircular();
                }
            }

            @Override
            public void onFailure(final String message, final int errorCode){
                // A failure only hides the progress indicator; the pager is left without an
                // adapter.
                hideProgressCircular();
            }

        }).request();
    }

    /**
     * Turns per-room data, where startTimeMap and sessionMap are keyed by day number, into per-day
     * data in which each AgendaDay lists the rooms that have sessions on that day.
     */
    private void reconstructAgendaData(List<Room> roomList){
        agendaDayList = new ArrayList<>();

        // step 01: create an agenda day for each day
        Set<Integer> daySet = new TreeSet<>();
        // The TreeSet keeps each day number once and in ascending order, so the tabs run 1, 2, 3
        // even when rooms list days in different orders or repeat them.
        for (Room room : roomList) {
            for (Map.Entry<Integer, String> entry : room.startTimeMap.entrySet()) {
                daySet.add(entry.getKey());
            }
        }
        for (Integer day : daySet) {
            AgendaDay agendaDay = new AgendaDay();
            // dayName holds the day number as text; step 02 matches sessions to days by comparing
            // against this string.
            agendaDay.dayName = "" + day;
            DateTime dt = event.getStartTime(requireContext());
            if (CommonUtil.isValidEventDate(dt)){
                // Day numbers are one-based: day 1 maps to the event start date itself, and day 3
                // maps to plusDays(2), two days later.
                agendaDay.tabDayName = dt.plusDays(day - 1).toString(DateTimeFormatterLocale.getDateTimeOutputFormat(spInstance));
            } else {
                // Without a valid start date, the tab falls back to a numbered label built from
                // the day number.
                agendaDay.tabDayName = getString(R.string.event_agenda_day_name, "" + day);
            }
            agendaDayList.add(agendaDay);
        }

        // step 02: add session to each day
        for (Room room : roomList) {
            for (Map.Entry<Integer, List<Session>> entry : room.sessionMap.entrySet()) {
                for (AgendaDay agendaDay : agendaDayList) {
                    // Only days present in some startTimeMap have an AgendaDay, so sessions keyed
                    // by any other day find no match and are not shown.
                    if ((entry.getKey() + "").equals(agendaDay.dayName)) {
                        // add room
                        AgendaRoom agendaRoom = new AgendaRoom();
                        agendaRoom.id = room.id;
                        agendaRoom.roomName = room.roomName;
                        agendaRoom.sessionList = entry.getValue();
                        // Rooms with a null or empty session list are skipped, so a day's roomList
                        // stays null when no room has sessions that day; AgendaFragment checks for
                        // that case.
                        if (agendaRoom.sessionList != null && agendaRoom.sessionList.size() > 0) {
                            // roomList is created when the first room is added to that day.
                            if (agendaDay.roomList == null) {
                                agendaDay.roomList = new ArrayList<>();
                                agendaDay.roomList.add(agendaRoom);
                            } else {
                                agendaDay.roomList.add(agendaRoom);
                            }
                        }
                    }
                }
            }
        }

        // Builds a day-ordered map holding every room's sessions for each day: an empty list is
        // first placed for each day key, then the loop below appends the sessions room by room.
        agendaMap = new TreeMap<>();
        for (Room room : roomList) {
            for (Map.Entry<Integer, String> entry : room.startTimeMap.entrySet()) {
                agendaMap.put(entry.getKey(), new ArrayList<Session>());
            }
        }

        for (Map.Entry<Integer, List<Session>> entry : agendaMap.entrySet()) {
            int day = entry.getKey();
            for (Room room : roomList) {
                List<Session> sessionList = entry.getValue();
                // Rooms with no sessions on this day add nothing; setValue writes back the same
                // list object, so the addAll is the step that matters.
                if (room.sessionMap.containsKey(day)) {
                    sessionList.addAll(room.sessionMap.get(day));
                    entry.setValue(sessionList);
                }
            }
        }

        // Each AgendaDay becomes one page; the child fragment manager is used because the pages
        // are fragments nested inside this one.
        viewpager.setAdapter(new AgendaPagerAdapter(getChildFragmentManager(), agendaDayList));
        tab_layout.setupWithViewPager(viewpager);

        setViewpagerCertainPage();
    }

    private void setViewpagerCertainPage(){
        // Guards against an index past the last page; for example, asking for page 3 when only 2
        // days exist leaves the pager on its first page.
        if (viewpager.getAdapter().getCount() > viewpagerCertainPage){
            viewpager.setCurrentItem(viewpagerCertainPage);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateAgendaEvent updateAgendaEvent){
        String message = updateAgendaEvent.mMsg;
        Log.e(TAG, "" + message);
        if (message.equals("delete_favourite_agenda")){

        }
    }

}
