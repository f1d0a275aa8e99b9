/*
 * Binds the views of the fragment_event_detail layout to typed final fields, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already-inflated view straight to bind.
 * bind looks up fourteen child views by ID in a fixed order and builds an instance only when every
 * one is found; otherwise it throws, naming the first missing ID. An instance holds no other
 * state, and getRoot hands back the top-level view.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cy.cyflowlayoutlibrary.FlowLayout;
import com.sollerix.android.attendee.R;

public final class FragmentEventDetailBinding implements ViewBinding {
    /**
     * Top-level view of the layout, stored already cast to RelativeLayout by bind and exposed only
     * through getRoot.
     */
    private final RelativeLayout rootView;

    public final ImageView btnEmail;

    public final ImageView btnPhone;

    public final TextView btnReadMore;

    public final CardView containerAddToCalendar;

    public final CardView containerOpenBrowser;

    public final CardView containerShareEvent;

    /**
     * Typed with the FlowLayout class from the cyflowlayout library, so the layout must declare
     * this ID with that view class or the assignment from the generic lookup throws
     * ClassCastException.
     */
    public final FlowLayout flowLayout2;

    public final View lineEventSummary;

    public final View lineTag;

    public final TextView txtAbout;

    public final TextView txtEndDate;

    public final TextView txtEventSubtitle;

    public final TextView txtEventTitle;

    public final TextView txtStartDate;

    /**
     * Private so that instances come only from bind, which passes a non-null view for every
     * argument.
     */
    private FragmentEventDetailBinding(RelativeLayout rootView, ImageView btnEmail, ImageView btnPhone, TextView btnReadMore, CardView containerAddToCalendar, CardView containerOpenBrowser, CardView containerShareEvent, FlowLayout flowLayout2, View lineEventSummary, View lineTag, TextView txtAbout, TextView txtEndDate, TextView txtEventSubtitle, TextView txtEventTitle, TextView txtStartDate) {
        this.rootView = rootView;
        this.btnEmail = btnEmail;
        this.btnPhone = btnPhone;
        this.btnReadMore = btnReadMore;
        this.containerAddToCalendar = containerAddToCalendar;
        this.containerOpenBrowser = containerOpenBrowser;
        this.containerShareEvent = containerShareEvent;
        this.flowLayout2 = flowLayout2;
        this.lineEventSummary = lineEventSummary;
        this.lineTag = lineTag;
        this.txtAbout = txtAbout;
        this.txtEndDate = txtEndDate;
        this.txtEventSubtitle = txtEventSubtitle;
        this.txtEventTitle = txtEventTitle;
        this.txtStartDate = txtStartDate;
    }

    /**
     * Inflates with no parent, so the root's XML layout params are not resolved against any
     * container and nothing is attached.
     */
    public static FragmentEventDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static FragmentEventDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater returns the layout's own root rather than the
        // parent; attachment, when asked for, is done by the addView call below. When
        // attachToParent is true, parent must be non-null.
        View view = inflater.inflate(R.layout.fragment_event_detail, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public static FragmentEventDetailBinding bind(View rootView) {
        // id is reassigned just before each lookup, so when a lookup returns null the code falls
        // out of the nested ifs with id still naming that view; for example, if btn_email and
        // btn_phone are found but btn_read_more is not, id equals R.id.btn_read_more.
        int id = R.id.btn_email;
        ImageView btnEmail = rootView.findViewById(R.id.btn_email);
        if (btnEmail != null) {
            id = R.id.btn_phone;
            ImageView btnPhone = rootView.findViewById(R.id.btn_phone);
            if (btnPhone != null) {
                id = R.id.btn_read_more;
                TextView btnReadMore = rootView.findViewById(R.id.btn_read_more);
                if (btnReadMore != null) {
                    id = R.id.container_add_to_calendar;
                    CardView containerAddToCalendar = rootView.findViewById(R.id.container_add_to_calendar);
                    if (containerAddToCalendar != null) {
                        id = R.id.container_open_browser;
                        CardView containerOpenBrowser = rootView.findViewById(R.id.container_open_browser);
                        if (containerOpenBrowser != null) {
                            id = R.id.container_share_event;
                            CardView containerShareEvent = rootView.findViewById(R.id.container_share_event);
                            if (containerShareEvent != null) {
                                id = R.id.flow_layout2;
                                FlowLayout flowLayout2 = rootView.findViewById(R.id.flow_layout2);
                                if (flowLayout2 != null) {
                                    id = R.id.line_event_summary;
                                    View lineEventSummary = rootView.findViewById(R.id.line_event_summary);
                                    if (lineEventSummary != null) {
                                        id = R.id.line_tag;
                                        View lineTag = rootView.findViewById(R.id.line_tag);
                                        if (lineTag != null) {
                                            id = R.id.txt_about;
                                            TextView txtAbout = rootView.findViewById(R.id.txt_about);
                                            if (txtAbout != null) {
                                                id = R.id.txt_end_date;
                                                TextView txtEndDate = rootView.findViewById(R.id.txt_end_date);
                                                if (txtEndDate != null) {
                                                    id = R.id.txt_event_subtitle;
                                                    TextView txtEventSubtitle = rootView.findViewById(R.id.txt_event_subtitle);
                                                    if (txtEventSubtitle != null) {
                                                        id = R.id.txt_event_title;
                                                        TextView txtEventTitle = rootView.findViewById(R.id.txt_event_title);
                                                        if (txtEventTitle != null) {
                                                            id = R.id.txt_start_date;
                                                            TextView txtStartDate = rootView.findViewById(R.id.txt_start_date);
                                                            // The constructor is reached only after all thirteen
                                                            // earlier lookups succeeded and this last one does
                                                            // too; the cast assumes the layout's root is a
                                                            // RelativeLayout and throws ClassCastException
                                                            // otherwise.
                                                            if (txtStartDate != null)
                                                                return new FragmentEventDetailBinding((RelativeLayout)rootView, btnEmail, btnPhone, btnReadMore, containerAddToCalendar, containerOpenBrowser, containerShareEvent, flowLayout2, lineEventSummary, lineTag, txtAbout, txtEndDate, txtEventSubtitle, txtEventTitle, txtStartDate);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message reads like "Missing required view with ID: <package>:id/btn_read_more" instead
        // of showing an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same root view on every call; this is the view the caller should display or
     * attach.
     */
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
