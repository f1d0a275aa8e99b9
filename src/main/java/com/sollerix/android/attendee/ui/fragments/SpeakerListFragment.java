/*
 * Lists an event's speakers in a RecyclerView, using either a list handed in through newInstance
 * or one fetched by event id with SpeakerListAPI. onCreate reads both possible arguments. initData
 * then uses the passed list when present and fetches otherwise. Both paths either build a
 * SpeakerListAdapter for a non-empty list or hide the recycler and show the no-content container,
 * then hide the progress spinner. Tapping a speaker opens SpeakerProfileFragment.
 */
package com.sollerix.android.attendee.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.AgendaSpeaker;
import com.sollerix.android.attendee.net.newapi.SpeakerListAPI;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.ui.adapter.SpeakerListAdapter;
import com.sollerix.android.attendee.ui.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SpeakerListFragment extends BaseFragment implements SpeakerListAdapter.OnItemClickListener {
    public final static String TAG = "SpeakerListFragment";
    private RelativeLayout container_no_content;

    private RecyclerView recyclerView;
    private long eventId;
    private List<AgendaSpeaker> speakerList;
    private SpeakerListAdapter speakerListAdapter;
    private LinearLayoutManager linearLayoutManager;
    private String name;
    private TextView txt_no_content_line_1;

    /**
     * Used when the speakers must be fetched. No "speaker_list" key is stored, which later sends
     * initData to the network path.
     */
    public static SpeakerListFragment newInstance(long eventId, String name) {
        SpeakerListFragment fragment = new SpeakerListFragment();
        Bundle args = new Bundle();

        args.putLong("event_id", eventId);
        args.putString("name", name);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The cast requires the caller to pass an ArrayList; any other List implementation throws
     * ClassCastException here. No event id is stored on this path.
     */
    public static SpeakerListFragment newInstance(List<AgendaSpeaker> speakerList, String name) {
        SpeakerListFragment fragment = new SpeakerListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("speaker_list", (ArrayList<AgendaSpeaker>) speakerList);
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The default 0 covers the list-based factory, which stores no event id. speakerList
            // stays null for the id-based factory, and that null is what makes initData fetch.
            eventId = getArguments().getLong("event_id", 0);
            speakerList = getArguments().getParcelableArrayList("speaker_list");
            name = getArguments().getString("name");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null or empty name falls back to the generic speaker title.
        if (name != null && !name.isEmpty()) {
            mParent.setTitle(name);
        } else {
            mParent.setTitle(getString(R.string.event_speaker));
        }
        mParent.setToolbarBgColor(ContextCompat.getColor(mParent, R.color.white));
        mParent.setToolbarIconColor(ContextCompat.getColor(mParent, R.color.eb_col_8));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_speaker_list;
    }

    @Override
    protected void initView(View view) {
        recyclerView = view.findViewById(com.sollerix.android.attendee.R.id.recycler_view);
        this.linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(mParent, 1));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        container_no_content = view.findViewById(com.sollerix.android.attendee.R.id.container_no_content);
        txt_no_content_line_1 = view.findViewById(com.sollerix.android.attendee.R.id.txt_no_content_line_1);
    }

    @Override
    protected void initData() {
        // A passed-in empty list shows the no-content state directly and never triggers a fetch.
        if (speakerList == null) {
            fetchSpeakerList();
        } else {

            if (speakerList.size() > 0) {
                speakerListAdapter = new SpeakerListAdapter(mParent, speakerList);
                speakerListAdapter.setOnItemClickListener(this);
                recyclerView.setAdapter(speakerListAdapter);

            } else {
                recyclerView.setVisibility(View.GONE);
                container_no_content.setVisibility(View.VISIBLE);
                txt_no_content_line_1.setText(getResources().getString(R.string.event_no_speaker_dialog_title));
            }

            hideProgressCircular();
        }
    }

    private void fetchSpeakerList() {
        // The event id read in onCreate selects the speakers. onStart shows the spinner before the
        // request runs.
        SpeakerListAPI.newInstance(eventId, mParent, new VolleyCallback<List<AgendaSpeaker>>() {
            @Override
            public void onStart() {
                showProgressCircular();
            }

            @Override
            public void onSuccess(List<AgendaSpeaker> list) {
                // SpeakerListFragment.this is needed because, inside the anonymous callback,
                // "this" refers to the callback. Each successful fetch sets a fresh adapter.
                if (list.size() > 0) {

                    speakerListAdapter = new SpeakerListAdapter(mParent, list);
                    speakerListAdapter.setOnItemClickListener(SpeakerListFragment.this);
                    recyclerView.setAdapter(speakerListAdapter);

                } else {
                    recyclerView.setVisibility(View.GONE);
                    container_no_content.setVisibility(View.VISIBLE);

                    // Only the text update is guarded, because getResources needs an attached
                    // fragment while the visibility changes touch the views directly.
                    if (isAdded()) {
                        txt_no_content_line_1.setText(getResources().getString(R.string.event_no_speaker_dialog_title));
                    }

                }

                hideProgressCircular();
            }

            @Override
            public void onFailure(String message, int errorCode) {
                // On failure the recycler stays as initView left it and no empty message appears.
                hideProgressCircular();
            }
        }).request();
    }

    @Override
    public void onItemClick(AgendaSpeaker speaker) {
        // The tapped speaker object is passed to SpeakerProfileFragment.newInstance, and the host
        // activity's changeFragment shows the profile.
        SpeakerProfileFragment fragment = SpeakerProfileFragment.newInstance(speaker);
        mParent.changeFragment(fragment, "");
    }

}
