/*
 * Shows one agenda day as a single list of sessions. newInstance packs an AgendaDay into the
 * arguments, and onCreate unpacks it and registers on the EventBus. initView merges every room's
 * sessions into one sorted list bound to a SessionListAdapter. A selection callback can swap the
 * list for one room's sessions, and an UpdateAgendaEvent clears the favorite flag on the matching
 * session.
 */
package com.sollerix.android.attendee.ui.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.sollerix.android.attendee.models.AgendaDay;
import com.sollerix.android.attendee.models.AgendaRoom;
import com.sollerix.android.attendee.models.Session;
import com.sollerix.android.attendee.models.eventbus.UpdateAgendaEvent;
import com.sollerix.android.attendee.ui.adapter.SessionListAdapter;
import com.sollerix.android.attendee.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class AgendaFragment extends BaseFragment implements AdapterView.OnItemSelectedListener {

    private AgendaDay agendaDay;
    /**
     * Makes onItemSelected skip the first selection callback, so the merged all-rooms list is not
     * replaced straight away.
     */
    private boolean isInitialization = true;

    private SessionListAdapter agendaTopicAdapter;

    private LinearLayoutManager linearLayoutManager;
    private RecyclerView recycler_view;

    /**
     * Holds the sessions from all rooms of the day; it is also the list searched when a favorite
     * is removed.
     */
    private List<Session> sessionList = new ArrayList<>();


    public AgendaFragment(){

    }

    public static AgendaFragment newInstance(AgendaDay agendaDay){
        Bundle bundle = new Bundle();
        bundle.putParcelable("agenda_day", agendaDay);
        AgendaFragment agendaFragment = new AgendaFragment();
        agendaFragment.setArguments(bundle);
        return agendaFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        agendaDay = getArguments().getParcelable("agenda_day");
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return com.sollerix.android.attendee.R.layout.fragment_agenda;
    }

    @Override
    protected void initView(View root) {
        // With no rooms, the recycler view is never set up and agendaTopicAdapter stays null.
        if (agendaDay.roomList != null && agendaDay.roomList.size() > 0){
            for (int i = 0; i < agendaDay.roomList.size(); i++){
                // Each room's sessionList must be non-null; AgendaContainerFragment adds only
                // rooms with non-empty lists.
                sessionList.addAll(agendaDay.roomList.get(i).sessionList);
            }

            if (sessionList != null && sessionList.size() > 0) {
                // Collections.sort uses Session's natural ordering, so the displayed order comes
                // from Session's compareTo.
                Collections.sort(sessionList);
            }

            agendaTopicAdapter = new SessionListAdapter(mParent, sessionList);

            linearLayoutManager = new LinearLayoutManager(mParent);
            recycler_view = (RecyclerView) root.findViewById(R.id.recycler_view);
            recycler_view.setLayoutManager(linearLayoutManager);
            recycler_view.setItemAnimator(new DefaultItemAnimator());
            recycler_view.setAdapter(agendaTopicAdapter);

        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if(!isInitialization) {
            // position indexes roomList directly, so the selector's items must be in the same
            // order as agendaDay.roomList.
            AgendaRoom agendaRoom = agendaDay.roomList.get(position);
            List<Session> sessionPayloads = agendaRoom.sessionList;
            agendaTopicAdapter.setList(sessionPayloads);
            agendaTopicAdapter.notifyDataSetChanged();
        }
        isInitialization = false;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * With no threadMode given, EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    public void updateAgenda(UpdateAgendaEvent updateAgendaEvent){
        String message = updateAgendaEvent.mMsg;
        Log.i(":::AgendaFragment",":::::::::::::"+message);

        if (message.equals("delete_favourite_agenda")){
            // If the day had no rooms, the list is empty and the null adapter is never touched;
            // otherwise only the first session with a matching id is changed before the loop
            // stops.
            for (Session session : sessionList){
                if (session.id.equals(updateAgendaEvent.sessionId)){
                    Log.i(":::event.sessionId",":::::::::::::"+updateAgendaEvent.sessionId);
                    session.favorite = false;
                    agendaTopicAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }


}
