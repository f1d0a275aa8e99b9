/*
 * Holds typed references to the thirteen child views of the item_transaction_list layout, a
 * LinearLayout row. Its fields cover a day, month and section year, a time, an event title and
 * organization, status and ticket-count areas, an image and a divider. Every path into the class
 * ends in bind: the inflate overloads inflate the layout and pass its root on, and bind looks up
 * each child by id, failing on the first that is absent. The references are set once by the
 * private constructor and never change afterwards.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemTransactionListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView imgRegistration;

    public final LinearLayout layoutRegistration;

    public final RelativeLayout rlTicketStatus;

    public final TextView tvTicketCount;

    public final TextView txtDay;

    public final TextView txtEventOrganization;

    public final TextView txtEventTitle;

    public final TextView txtMonth;

    public final TextView txtSectionYear;

    public final TextView txtStatus;

    public final TextView txtTbd;

    public final TextView txtTime;

    public final View viewDivider;

    private ItemTransactionListBinding(LinearLayout rootView, ImageView imgRegistration,
            LinearLayout layoutRegistration, RelativeLayout rlTicketStatus, TextView tvTicketCount, TextView txtDay,
            TextView txtEventOrganization, TextView txtEventTitle, TextView txtMonth, TextView txtSectionYear,
            TextView txtStatus, TextView txtTbd, TextView txtTime, View viewDivider) {
        this.rootView = rootView;
        this.imgRegistration = imgRegistration;
        this.layoutRegistration = layoutRegistration;
        this.rlTicketStatus = rlTicketStatus;
        this.tvTicketCount = tvTicketCount;
        this.txtDay = txtDay;
        this.txtEventOrganization = txtEventOrganization;
        this.txtEventTitle = txtEventTitle;
        this.txtMonth = txtMonth;
        this.txtSectionYear = txtSectionYear;
        this.txtStatus = txtStatus;
        this.txtTbd = txtTbd;
        this.txtTime = txtTime;
        this.viewDivider = viewDivider;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater has no container to resolve the root's layout_ attributes
     * against, so those attributes are not turned into layout parameters here.
     */
    public static ItemTransactionListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false and adding the view afterwards still lets parent generate
     * layout parameters for the root. When attachToParent is true, parent must be non-null or
     * addView throws.
     */
    public static ItemTransactionListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_transaction_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTransactionListBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break leaves this labeled block as soon as a lookup returns null, which skips the
        // return and reaches the throw with id still holding the failed lookup. For example, if
        // txt_day is absent, the four earlier lookups succeed, id is R.id.txt_day when the break
        // fires, and the exception names that resource. Views after the first missing one are
        // never checked, so each call reports only one missing id.
        missingId: {
            id = R.id.img_registration;
            ImageView imgRegistration = rootView.findViewById(id);
            if (imgRegistration == null) {
                break missingId;
            }

            id = R.id.layout_registration;
            LinearLayout layoutRegistration = rootView.findViewById(id);
            if (layoutRegistration == null) {
                break missingId;
            }

            id = R.id.rl_ticket_status;
            RelativeLayout rlTicketStatus = rootView.findViewById(id);
            if (rlTicketStatus == null) {
                break missingId;
            }

            id = R.id.tv_ticket_count;
            TextView tvTicketCount = rootView.findViewById(id);
            if (tvTicketCount == null) {
                break missingId;
            }

            id = R.id.txt_day;
            TextView txtDay = rootView.findViewById(id);
            if (txtDay == null) {
                break missingId;
            }

            id = R.id.txt_event_organization;
            TextView txtEventOrganization = rootView.findViewById(id);
            if (txtEventOrganization == null) {
                break missingId;
            }

            id = R.id.txt_event_title;
            TextView txtEventTitle = rootView.findViewById(id);
            if (txtEventTitle == null) {
                break missingId;
            }

            id = R.id.txt_month;
            TextView txtMonth = rootView.findViewById(id);
            if (txtMonth == null) {
                break missingId;
            }

            id = R.id.txt_section_year;
            TextView txtSectionYear = rootView.findViewById(id);
            if (txtSectionYear == null) {
                break missingId;
            }

            id = R.id.txt_status;
            TextView txtStatus = rootView.findViewById(id);
            if (txtStatus == null) {
                break missingId;
            }

            id = R.id.txt_tbd;
            TextView txtTbd = rootView.findViewById(id);
            if (txtTbd == null) {
                break missingId;
            }

            id = R.id.txt_time;
            TextView txtTime = rootView.findViewById(id);
            if (txtTime == null) {
                break missingId;
            }

            // viewDivider is typed as plain View, so any view class carrying view_divider passes
            // this check.
            id = R.id.view_divider;
            View viewDivider = rootView.findViewById(id);
            if (viewDivider == null) {
                break missingId;
            }

            // This line is reached only when all thirteen lookups found a view. The cast requires
            // the root to be a LinearLayout and otherwise throws ClassCastException.
            return new ItemTransactionListBinding((LinearLayout) rootView, imgRegistration, layoutRegistration,
                    rlTicketStatus, tvTicketCount, txtDay, txtEventOrganization, txtEventTitle, txtMonth, txtSectionYear,
                    txtStatus, txtTbd, txtTime, viewDivider);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // identifies which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
