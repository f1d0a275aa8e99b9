/*
 * Shows one event's details, loaded by id. newInstance stores the id and the section title, and
 * initView reads them and wires every action. The browser and share actions need only the id, so
 * they work at once; email, phone and calendar read the loaded event and do nothing until
 * initData's request has succeeded and fillEvent has run.
 */
package com.sollerix.android.attendee.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cy.cyflowlayoutlibrary.FlowLayout;
import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.databinding.ItemEventTagBinding;
import com.sollerix.android.attendee.models.Event;
import com.sollerix.android.attendee.models.EventTag;
import com.sollerix.android.attendee.net.newapi.EventDetailAPI;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.utils.CommonUtil;
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale;
import com.sollerix.android.attendee.utils.IntentSender;

/**
 * The details of an event (EventActivity's "details" section): title, subtitle, start and end,
 * the description (collapsed until "read more"), its tags, the public contact's e-mail and phone,
 * and adding it to the calendar, opening it in the browser or sharing its page.
 */
public class EventDetailFragment extends BaseFragment {

    /**
     * Taken from the arguments in initView; it is the only input that the request and the event
     * URL need.
     */
    private long eventId;
    /**
     * Null until the details request succeeds; every action that reads it checks for that first.
     */
    private Event event;

    private TextView txt_event_title;
    private TextView txt_event_subtitle;
    private TextView txt_start_date;
    private TextView txt_end_date;
    private TextView txt_about;
    private TextView btn_read_more;
    private FlowLayout flow_layout2;

    public static EventDetailFragment newInstance(long eventId, String name) {
        Bundle args = new Bundle();
        args.putLong("event_id", eventId);
        args.putString("name", name);
        EventDetailFragment fragment = new EventDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_event_detail;
    }

    @Override
    protected void initView(View parent) {
        eventId = requireArguments().getLong("event_id");
        // The host's title changes only when a name was passed, so a null name leaves the current
        // title.
        if (mParent != null && requireArguments().getString("name") != null) {
            mParent.setTitle(requireArguments().getString("name"));
        }
        txt_event_title = parent.findViewById(R.id.txt_event_title);
        txt_event_subtitle = parent.findViewById(R.id.txt_event_subtitle);
        txt_start_date = parent.findViewById(R.id.txt_start_date);
        txt_end_date = parent.findViewById(R.id.txt_end_date);
        txt_about = parent.findViewById(R.id.txt_about);
        btn_read_more = parent.findViewById(R.id.btn_read_more);
        flow_layout2 = parent.findViewById(R.id.flow_layout2);

        // Removes the line limit for good; the collapsed height comes from the layout. The button
        // hides itself, since it cannot expand the text twice.
        btn_read_more.setOnClickListener(v -> {
            txt_about.setMaxLines(Integer.MAX_VALUE);
            btn_read_more.setVisibility(View.GONE);
        });
        parent.findViewById(R.id.btn_email).setOnClickListener(v -> {
            // Each contact action needs the loaded event, a public contact and a non-empty value;
            // otherwise the tap is ignored.
            if (event != null && event.publicContact != null && !TextUtils.isEmpty(event.publicContact.email)) {
                IntentSender.email(requireContext(), event.publicContact.email);
            }
        });
        parent.findViewById(R.id.btn_phone).setOnClickListener(v -> {
            if (event != null && event.publicContact != null && !TextUtils.isEmpty(event.publicContact.phone)) {
                IntentSender.dial(requireContext(), event.publicContact.phone);
            }
        });
        parent.findViewById(R.id.container_add_to_calendar).setOnClickListener(v -> {
            if (event == null) return;
            // An insert into the system calendar, prefilled with the title, the full address (or
            // "") and the event's start and end in epoch milliseconds.
            Intent intent = new Intent(Intent.ACTION_INSERT)
                    .setData(Uri.parse("content://com.android.calendar/events"))
                    .putExtra(CalendarContract.Events.TITLE, event.title)
                    .putExtra(CalendarContract.Events.EVENT_LOCATION, event.location != null ? CommonUtil.getFullAddress(event.location) : "")
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.getStartTime(requireContext()).getMillis())
                    .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.getEndTime(requireContext()).getMillis());
            startActivity(intent);
        });
        parent.findViewById(R.id.container_open_browser).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(eventUrl()))));
        parent.findViewById(R.id.container_share_event).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, eventUrl());
            // Null gives the chooser no title of its own.
            startActivity(Intent.createChooser(intent, null));
        });
    }

    private String eventUrl() {
        // For example, id 42 becomes the path "/event/42", which buildWWWFullUrl turns into the
        // full web address.
        return CommonUtil.buildWWWFullUrl(requireContext(), "/event/" + eventId);
    }

    @Override
    protected void initData() {
        // A single request by id. A failure only hides the spinner, so the fields stay empty with
        // no retry.
        EventDetailAPI.newInstance(eventId, requireContext(), new VolleyCallback<Event>() {
            @Override
            public void onStart() {
                showProgressCircular();
            }

            @Override
            public void onSuccess(Event response) {
                hideProgressCircular();
                // The reply can outlive the fragment, so views and context are touched only while
                // it is still attached.
                if (isAdded() && response != null) {
                    event = response;
                    fillEvent();
                }
            }

            @Override
            public void onFailure(String errorMsg, int errorCode) {
                hideProgressCircular();
            }
        }).request();
    }

    /**
     * Called only after event has been set, which is why it reads the field without a null check.
     */
    private void fillEvent() {
        txt_event_title.setText(event.title);
        txt_event_subtitle.setText(event.subTitle);
        // Both times come from the event's own converters, the same ones used for the calendar
        // intent.
        long start = event.getStartTime(requireContext()).getMillis(), end = event.getEndTime(requireContext()).getMillis();
        txt_start_date.setText(DateTimeFormatterLocale.convertLongToDateTimeString(requireContext(), start));
        txt_end_date.setText(DateTimeFormatterLocale.convertLongToDateTimeString(requireContext(), end));
        // The description is HTML, so its markup is rendered instead of being shown as text.
        txt_about.setText(event.about != null ? Html.fromHtml(event.about) : "");
        // The old chips are cleared first, so running this again does not duplicate the tags.
        flow_layout2.removeAllViews();
        if (event.tagList != null) {
            LayoutInflater inflater = LayoutInflater.from(requireContext());
            for (EventTag tag : event.tagList) {
                // Each chip is inflated against the flow layout for its layout params, but not
                // attached, and is then added by hand.
                ItemEventTagBinding item = ItemEventTagBinding.inflate(inflater, flow_layout2, false);
                item.txtTag.setText(tag.name);
                flow_layout2.addView(item.getRoot());
            }
        }
    }
}
