/*
 * Fills the dashboard of one registration and unlocks its event sections in stages. newInstance
 * packs the chosen transaction and the full transaction list into arguments, and initView reads
 * them and wires the toolbar and the rows. initData first shows the event held in the transaction,
 * then requests the event's details and shows them again with the server's times. When the details
 * arrive it requests the event's pages. Only that last response is stored in the event field and
 * handed to EventActivity's drawer, so the menu and the favourites row do nothing until both
 * requests have succeeded.
 */
package com.sollerix.android.attendee.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.sollerix.android.attendee.Constants;
import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.Attendee;
import com.sollerix.android.attendee.models.Event;
import com.sollerix.android.attendee.models.Transaction;
import com.sollerix.android.attendee.models.TransactionKT;
import com.sollerix.android.attendee.net.newapi.EventAttendeeMeAPI;
import com.sollerix.android.attendee.net.newapi.EventCustomPageListAndVisibleAPI;
import com.sollerix.android.attendee.net.newapi.EventDetailAPI;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.ui.activities.EventActivity;
import com.sollerix.android.attendee.ui.activitiesKt.FavoriteActivity;
import com.sollerix.android.attendee.ui.activitiesKt.RegistrationActivity;
import com.sollerix.android.attendee.utils.CommonUtil;
import com.sollerix.android.attendee.utils.ImageUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The hub of an event the user is registered to, shown by EventActivity: the event's title, time,
 * place and banner, its tickets (the registrations of the transaction list) and favourites, and
 * the menu that opens EventActivity's drawer of sections once the event's details are loaded.
 */
public class EventDashboardFragment extends BaseFragment {

    /**
     * The registration whose event is shown; without it, or without its event, initData loads
     * nothing.
     */
    private Transaction transaction;
    /**
     * Every registration of the order: the ticket row passes it on as is, and its first element
     * supplies the status line.
     */
    private ArrayList<? extends Parcelable> transactionList;
    /**
     * Set only by a successful page request in fetchPages; a null value means the drawer is not
     * built yet.
     */
    private Event event;

    private ImageView img_bg_header;
    private TextView txt_event_title;
    private TextView txt_event_date;
    private TextView txt_event_location;
    private TextView txt_event_status;

    /**
     * The subtype and external URL are stored in the arguments with the two transaction values.
     */
    public static EventDashboardFragment newInstance(Transaction transaction, ArrayList<? extends Parcelable> transactionList,
                                                     String subtype, String externalUrl) {
        Bundle args = new Bundle();
        args.putParcelable(Constants.TRANSACTION, transaction);
        args.putParcelableArrayList(Constants.TRANSACTION_LIST, transactionList);
        args.putString("subtype", subtype);
        args.putString("externalUrl", externalUrl);
        EventDashboardFragment fragment = new EventDashboardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_event_dashboard;
    }

    @Override
    protected void initView(View parent) {
        // The arguments are read here, before initData runs, because initData and fillEvent depend
        // on these two fields.
        transaction = requireArguments().getParcelable(Constants.TRANSACTION);
        transactionList = requireArguments().getParcelableArrayList(Constants.TRANSACTION_LIST);
        img_bg_header = parent.findViewById(R.id.img_bg_header);
        txt_event_title = parent.findViewById(R.id.txt_event_title);
        txt_event_date = parent.findViewById(R.id.txt_event_date);
        txt_event_location = parent.findViewById(R.id.txt_event_location);
        txt_event_status = parent.findViewById(R.id.txt_event_status);
        // The speed-networking row is always hidden on this screen.
        parent.findViewById(R.id.row_join_sn).setVisibility(View.GONE);

        Toolbar toolbar = parent.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back_white);
        toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
        toolbar.inflateMenu(R.menu.menu_event_dashboard);
        // The item is not checked, so every menu item opens the drawer. Each click is consumed,
        // even when nothing opens.
        toolbar.setOnMenuItemClickListener(item -> {
            // The drawer is built from the loaded event, so it opens only once that is in.
            if (event != null && getActivity() instanceof EventActivity) {
                ((EventActivity) getActivity()).openDrawer();
            }
            return true;
        });

        parent.findViewById(R.id.row_ticket).setOnClickListener(v -> {
            Intent intent = new Intent(requireContext(), RegistrationActivity.class);
            intent.putParcelableArrayListExtra(Constants.TRANSACTION_LIST, transactionList);
            startActivity(intent);
        });
        // FavoriteActivity reads the loaded event and the user's own attendee from Constants
        parent.findViewById(R.id.row_favorite).setOnClickListener(v -> {
            if (event == null) {
                return;
            }
            // The user's own attendee is fetched fresh on each tap; a failure is dropped, and the
            // tap then does nothing.
            EventAttendeeMeAPI.Companion.newInstance(event.id, requireContext(), new VolleyCallback<Attendee>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(Attendee attendee) {
                    // The reply can arrive after the fragment has left, and then requireContext
                    // would throw.
                    if (!isAdded()) {
                        return;
                    }
                    // Both static fields are set right before the start, so FavoriteActivity reads
                    // this event and this attendee.
                    Constants.INTENT_EVENT = event;
                    Constants.INTENT_ATTENDEE = attendee;
                    startActivity(new Intent(requireContext(), FavoriteActivity.class));
                }

                @Override
                public void onFailure(String errorMsg, int errorCode) {
                }
            }).request();
        });
    }

    @Override
    protected void initData() {
        if (transaction == null || transaction.event == null) {
            return;
        }
        // the access passes hand the event on with its times converted to instants
        fillEvent(transaction.event, transaction.event.getLongStartTime(), transaction.event.getLongEndTime());
        // The first fill above keeps the screen populated while this request runs. Its reply
        // replaces the texts with the server's data.
        EventDetailAPI.newInstance(transaction.event, requireContext(), new VolleyCallback<Event>() {
            @Override
            public void onStart() {
                showProgressCircular();
            }

            @Override
            public void onSuccess(Event response) {
                hideProgressCircular();
                // The spinner is hidden before the guard, so it never stays up when the fragment
                // has gone or the body is empty.
                if (!isAdded() || response == null) {
                    return;
                }
                // the server's times are the venue's clock, converted as the event reads them
                fillEvent(response, response.getStartTime(requireContext()).getMillis(), response.getEndTime(requireContext()).getMillis());
                // Pages are requested only after the details succeed, so a failed details call
                // also leaves the drawer unbuilt.
                fetchPages(response);
            }

            @Override
            public void onFailure(String errorMsg, int errorCode) {
                // A failure keeps the first fill from the transaction on screen, with no retry.
                hideProgressCircular();
            }
        }).request();
    }

    /** The event's pages and their visibility, from which EventActivity builds its drawer. */
    private void fetchPages(Event e) {
        EventCustomPageListAndVisibleAPI.newInstance(e, requireContext(), new VolleyCallback<Event>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Event response) {
                if (!isAdded()) {
                    return;
                }
                // The drawer and the favourites row now use this response, the one that carries
                // the event's pages.
                event = response;
                if (getActivity() instanceof EventActivity) {
                    ((EventActivity) getActivity()).initDrawer(response);
                }
            }

            @Override
            public void onFailure(String errorMsg, int errorCode) {
            }
        }).request();
    }

    /**
     * Runs once with the transaction's times and again with the server's, overwriting each text
     * field. A missing location shows "".
     */
    private void fillEvent(Event e, long start, long end) {
        txt_event_title.setText(e.title);
        txt_event_date.setText(CommonUtil.getShownTime(requireContext(), start, end));
        txt_event_location.setText(e.location != null ? CommonUtil.getFullAddress(e.location) : "");
        // the event's stage, as the access passes kept it before wording the tickets' state
        txt_event_status.setText(((TransactionKT) transactionList.get(0)).getEventStatus());
        // An uploaded banner takes precedence over the template's built-in banner. With neither,
        // the header keeps whatever image it already had.
        if (e.template != null) {
            if (e.template.bannerImage != null && !TextUtils.isEmpty(e.template.bannerImage.uri)) {
                Picasso.get().load(ImageUtils.getShownUrl(requireContext(), e.template.bannerImage.uri)).into(img_bg_header);
            } else if (e.template.templateID != null) {
                img_bg_header.setImageResource(e.template.templateID.getBanner());
            }
        }
    }
}
